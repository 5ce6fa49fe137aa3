package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** About's link button: its label as a text button (a clickable node with the label) that runs the action when pressed. */
public final class LinkButtons {
    private LinkButtons() {
    }

    public static void linkButton(String text, Function0 onClick, Modifier modifier, boolean z, boolean z2, boolean z3,
            boolean z4, Composer composer, int changed, int defaults) {
        // The key identifies this restart group and must stay the same across calls.
        composer = composer.startRestartGroup(-1529036128);
        // A null modifier means no modifier.
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Function2<Composer, Integer, Unit> label = (c, flags) -> {
            Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        // The click is chained after the caller's modifier.
        ComposeUiNode.emit(base.then(new LayoutNode.Click(onClick)), label, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A null scope means nothing read here can change, so no restart is registered.
            scope.updateScope((c, flags) -> {
                // Repeats the same arguments, with bit 1 set to force the run.
                linkButton(text, onClick, modifier, z, z2, z3, z4, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
