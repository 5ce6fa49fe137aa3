// Stand-in for the header and body composables ScreenContent lays out, and the state they share (ScreenLayout); owner not identified, nothing calls ScreenContent, so they emit nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void header(ScreenLayout state, boolean enabled, Function0 onAction, Modifier modifier, Composer composer,
            int changed, int defaults) {
    }

    public static void body(ScreenLayout state, Modifier modifier, Function0 onAction, Function1 onChange, Object colors,
            Composer composer, int changed, int defaults) {
    }
}
