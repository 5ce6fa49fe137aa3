// Stand-in for the restart lambda of AlertDialogKt.AlertDialogContent (material3's), not in the tree:
// calls it again with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContainerRestart implements Function2<Object, Object, Object> {
    private final Function2 buttons;
    private final Modifier modifier;
    private final Function2 title;
    private final Function2 text;
    private final Shape shape;
    private final long[] colors;
    private final int changed;

    public IconContainerRestart(Function2 buttons, Modifier modifier, Function2 title, Function2 text,
            Shape shape, long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor,
            long textContentColor, int changed) {
        this.buttons = buttons;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.colors = new long[] {containerColor, buttonContentColor, iconContentColor, titleContentColor, textContentColor};
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AlertDialogKt.AlertDialogContent(buttons, modifier, title, text, shape, colors[0], colors[1], colors[2], colors[3],
                colors[4], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
