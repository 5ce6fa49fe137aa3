// Join: compose-runtime's rememberCompositionContext under the decompiled holder name ComposeSupport.
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static CompositionContext rememberParentContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
