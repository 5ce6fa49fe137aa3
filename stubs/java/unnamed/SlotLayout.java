// Stand-in for the composable that ScaffoldLayout kind 1 calls again (as layout; its body is not in the tree, and it is named here
// for what it draws): a node with the modifier and its two content slots; the other arguments are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SlotLayout {
    private SlotLayout() {
    }

    public static void layout(Modifier modifier, SlotLayoutPadding padding, SlotLayoutHolder holder, SlotLayoutStyle style,
            ComposableLambda leading, SlotLayoutShape shape, ComposableLambda trailing, Composer composer, int changed) {
        SlotNodes.node(1430459917, modifier, composer, new ScaffoldLayout(modifier, padding, holder, style, leading, shape, trailing, changed),
                leading, trailing);
    }
}
