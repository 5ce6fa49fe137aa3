// Stand-in for material3's Surface (non-clickable): a layout node with the modifier and the content as its children; the
// shape, colours, elevation and border are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, PageLoader shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, ComposableContent content, Composer composer, int changed, int defaults) {
        SlotNodes.node(-513881741, modifier, composer, null, content);
    }
}
