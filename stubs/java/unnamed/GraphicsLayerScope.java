// Stand-in for compose-ui's GraphicsLayerScope (ReusableGraphicsLayerScope): the layer properties a graphicsLayer block
// sets (translationX, scaleY, transformOrigin), the layer's size and density; the layer is not drawn.
package unnamed;

public class GraphicsLayerScope {
    /** Packed Size (width in the high 32 bits); Size.Unspecified (NaN) until the layer is measured, which it is not here. */
    public long size = 0x7FC000007FC00000L;
    public float density = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    /** Packed TransformOrigin; Center (0.5, 0.5) by default. */
    public long transformOrigin = ModalBottomSheetKt.origin(0.5f, 0.5f);

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    public final float width() {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public final float height() {
        return Float.intBitsToFloat((int) size);
    }
}
