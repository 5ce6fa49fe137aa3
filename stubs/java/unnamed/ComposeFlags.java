// Join: compose-runtime's updateChangedFlags (restart calls pass their changed flags through it) under the decompiled
// holder name ComposeFlags.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
