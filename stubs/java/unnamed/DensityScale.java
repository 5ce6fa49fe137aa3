// Stand-in for compose-ui's Density: density and font scale; a packed Size in pixels to a packed DpSize.
package unnamed;

public final class DensityScale {
    public final float density;
    public final float fontScale;

    public DensityScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Density.toPx(dp): the dp value in pixels. */
    public float toPx(float dp) {
        return dp * density;
    }

    public long toDpSize(long size) {
        return SizeUtils.packFloats(SizeUtils.first(size) / density, SizeUtils.second(size) / density);
    }
}
