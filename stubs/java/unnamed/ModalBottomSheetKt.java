// Stand-in for material3's ModalBottomSheet predictive-back helpers (ModalBottomSheetKt): the sheet's scale at a
// back-gesture progress (x, shrinking by up to 48 dp of the width; y, by up to 24 dp of the height) and the content's
// transform origin (TransformOrigin(0.5, 0), top centre).
package unnamed;

public final class ModalBottomSheetKt {
    public static final long predictiveBackChildTransformOrigin = origin(0.5f, 0f);

    private ModalBottomSheetKt() {
    }

    public static float calculatePredictiveBackScaleX(GraphicsLayerScope layer, float progress) {
        return scale(layer.width(), 48f * layer.density, progress);
    }

    public static float calculatePredictiveBackScaleY(GraphicsLayerScope layer, float progress) {
        return scale(layer.height(), 24f * layer.density, progress);
    }

    private static float scale(float extent, float maxDistance, float progress) {
        if (Float.isNaN(extent) || extent == 0f) {
            return 1f;
        }
        return 1f - Math.min(maxDistance, extent) * progress / extent;
    }

    /** TransformOrigin(pivotX, pivotY) packed as two floats. */
    static long origin(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }
}
