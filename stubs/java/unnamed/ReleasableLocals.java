// Stand-in for the composition local that carries the view-bound handle to its content.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ReleasableLocals {
    public static final ProvidableCompositionLocal<Object> localReleasable = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ReleasableLocals() {
    }
}
