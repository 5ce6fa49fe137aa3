// Stand-in for compose-foundation's RoundedCornerShape with one corner size in dp: its outline is the rounded rectangle of the
// size, the radius in pixels of the density (capped at half the shorter side).
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class RoundedCornerShape implements Shape {
    public final float radiusDp;

    public RoundedCornerShape(float radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        return new Rounded(width, height, Math.min(radiusDp * density.getDensity(), Math.min(width, height) / 2f));
    }

    /** Outline.Rounded over a rectangle at the origin. */
    public static final class Rounded extends Outline {
        public final float width;
        public final float height;
        public final float radius;

        Rounded(float width, float height, float radius) {
            this.width = width;
            this.height = height;
            this.radius = radius;
        }
    }
}
