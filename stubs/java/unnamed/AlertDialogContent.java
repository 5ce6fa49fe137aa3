// Stand-in for material3's AlertDialogContent surface content (its body is not in the tree): a column of the icon, the
// title, the text and the buttons; the content colours are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2<Object, Object, Object> {
    private final Function2 title;
    private final Function2 text;
    private final Function2 buttons;

    public AlertDialogContent(Function2 title, Function2 text, long iconContentColor, long titleContentColor,
            long textContentColor, long buttonContentColor, Function2 buttons) {
        this.title = title;
        this.text = text;
        this.buttons = buttons;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            SlotNodes.node(-1161471961, EmptyModifier.INSTANCE, composer, null, title, text, buttons);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
