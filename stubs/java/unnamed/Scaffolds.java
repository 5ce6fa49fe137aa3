// Stand-in for material3's Scaffold (a node with the top bar, then the content given its padding; bars, snackbar, button and
// colours are not drawn) and compose-runtime's CompositionLocalProvider under the decompiled holder Scaffolds.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Scaffolds {
    private Scaffolds() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void scaffold(Modifier modifier, ComposableLambda topBar, ComposableLambda bottomBar, ComposableLambda snackbarHost,
            ComposableLambda floatingActionButton, int fabPosition, long containerColor, long contentColor,
            InsetsValue contentWindowInsets, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1219521777);
        // Content always gets zero padding here; material3 pads it by the measured bars and the
        // window insets.
        InsetsPadding padding = new InsetsPadding(0f, 0f, 0f, 0f);
        Function2 body = (c, flags) -> {
            if (topBar != null) {
                topBar.invoke((Composer) c, 0);
            }
            ((Function3) content).invoke(padding, c, 0);
            return Unit.INSTANCE;
        };
        ComposeUiNode.emit(modifier == null ? EmptyModifier.INSTANCE : modifier, body, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
                        contentWindowInsets, content, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provideLocal(ProvidedValue value, ComposableLambda content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed & 0x70);
    }
}
