// Stand-in for material3's AlertDialog content lambda (its body is not in the tree): AlertDialogContent
// (AlertDialogKt.AlertDialogContent) with the buttons slot, the dismiss button then the confirm button in the dialog's
// button row (SlotPairContent kind 1), in the theme's button colour (ColorScheme.primary).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgedIconContent implements Function2<Object, Object, Object> {
    private final Function2 title;
    private final Function2 text;
    private final Shape shape;
    private final long containerColor;
    private final long iconContentColor;
    private final long titleContentColor;
    private final long textContentColor;
    private final Function2 dismissButton;
    private final Function2 confirmButton;

    public BadgedIconContent(Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, Function2 dismissButton,
            Function2 confirmButton) {
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            ComposableLambda confirm = confirmButton instanceof ComposableLambda ? (ComposableLambda) confirmButton
                    : ComposableLambdaKt.composableLambdaInstance(0, false, confirmButton);
            ComposableLambda buttons = ComposableLambdaKt.rememberComposableLambda(-1573154541, true,
                    new SlotPairContent(dismissButton, confirm, 1), composer, 0);
            long buttonContentColor = ((ColorScheme) composer.consume(ColorScheme.LocalColorScheme)).primary;
            AlertDialogKt.AlertDialogContent(buttons, EmptyModifier.INSTANCE, title, text, shape, containerColor,
                    buttonContentColor, iconContentColor, titleContentColor, textContentColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
