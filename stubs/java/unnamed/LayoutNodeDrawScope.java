// Stand-in for compose-ui's LayoutNodeDrawScope: the Density and canvas scope a draw node draws in; drawing is a no-op.
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public class LayoutNodeDrawScope implements Density {
    public final CanvasDrawScope canvasScope = new CanvasDrawScope();
    public float density = 1f;
    public float fontScale = 1f;

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    public LayoutDirection getLayoutDirection() {
        return this.canvasScope.layoutDirection;
    }

    /** Dp.toPx(). */
    public float toPx(float dp) {
        return dp * this.density;
    }

    /** Draws the content below this node; drawing is a no-op. */
    public void drawContent() {
    }
}
