// Stand-in for the receiver of a material3 drawing composable that the restart lambda DrawLayerCall calls again (its body is
// not in the tree): draw emits a node; the brush, corner radius, stroke width, shape and colour are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Layer {
    public void draw(Brush brush, float cornerRadius, float strokeWidth, Shape shape, long color, Composer composer, int changed) {
        SlotNodes.node(1203587546, null, composer, new DrawLayerCall(this, brush, cornerRadius, strokeWidth, shape, color, changed));
    }
}
