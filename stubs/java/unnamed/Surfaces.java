// Stand-in for material3's Surface (non-clickable, and clickable: the node also records the click when enabled): a layout
// node with the modifier and the content as its children; the shape, colours, elevation and border are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        SlotNodes.node(-513881741, modifier, composer, null, content);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content). */
    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier node = modifier == null ? EmptyModifier.INSTANCE : modifier;
        SlotNodes.node(-1167488291, on ? node.then(new LayoutNode.Click(onClick)) : node, composer, null, content);
    }
}
