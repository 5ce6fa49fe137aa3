// Stand-in for compose-ui-graphics' Color.Black and Color.copy(alpha) (sRGB colours) under the decompiled holder Colors.
package unnamed;

public final class Colors {
    private Colors() {
    }

    public static final long DEFAULT = ColorValue.fromArgb(0xFF000000L);

    public static long withAlpha(long color, float alpha) {
        return ColorUtil.withAlpha(color | (0xFFL << 56), alpha);
    }
}
