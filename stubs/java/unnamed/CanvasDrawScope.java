// Stand-in for compose-ui-graphics' CanvasDrawScope: holds the draw size; drawing is a no-op.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CanvasDrawScope {
    /** Packed Size of the area being drawn. */
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public long getSize() {
        return this.size;
    }

    /** DrawScope.drawRect with its defaults mask; drawing is a no-op. */
    public static void drawRect(LayoutNodeDrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
    }

    /** DrawScope.drawLine(brush, start, end, strokeWidth, alpha); drawing is a no-op. */
    public void drawLine(Brush brush, long start, long end, float strokeWidth, float alpha) {
    }
}
