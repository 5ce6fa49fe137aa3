// Stand-in for compose-ui-unit's DensityWithConverter: density, font scale and the font-scale converter; pixels to dp.
package unnamed;

public final class DensityWithConverter {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    /** Density.toDp(px). */
    public float toDp(int px) {
        return px / density;
    }
}
