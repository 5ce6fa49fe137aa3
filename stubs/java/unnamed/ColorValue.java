// Stand-in for compose-ui-graphics' Color (boxed): sRGB as ARGB in the high 32 bits, otherwise half-float RGBA; colour space id in the low 6 bits;
// lerp(fraction, start, end) is its lerp (in Oklab).
package unnamed;

public final class ColorValue {
    /** Color.$stable, read where the decompiled code touches the class. */
    public static final int initMarker = 0;

    public final long packedValue;

    public ColorValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static ColorSpace colorSpaceOf(long color) {
        return ColorSpace.of((int) (color & 0x3FL));
    }

    /** Color(0xAARRGGBB): an sRGB colour packed from its ARGB int. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static float red(long color) {
        return (color & 0x3FL) == 0L ? ((color >>> 48) & 0xFF) / 255f : half((short) ((color >>> 48) & 0xFFFF));
    }

    public static float green(long color) {
        return (color & 0x3FL) == 0L ? ((color >>> 40) & 0xFF) / 255f : half((short) ((color >>> 32) & 0xFFFF));
    }

    public static float blue(long color) {
        return (color & 0x3FL) == 0L ? ((color >>> 32) & 0xFF) / 255f : half((short) ((color >>> 16) & 0xFFFF));
    }

    public static float alpha(long color) {
        return (color & 0x3FL) == 0L ? ((color >>> 56) & 0xFF) / 255f : ((color >>> 6) & 0x3FF) / 1023f;
    }

    /** toArgb: exact for sRGB colours; other colour spaces give their components clamped, unconverted. */
    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0L) {
            return (int) (color >>> 32);
        }
        return (channel(alpha(color)) << 24) | (channel(red(color)) << 16) | (channel(green(color)) << 8) | channel(blue(color));
    }

    public static String describe(long color) {
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", " + colorSpaceOf(color).name + ')';
    }

    private static int channel(float v) {
        return (int) (Math.max(0f, Math.min(1f, v)) * 255.0f + 0.5f);
    }

    private static float half(short h) {
        return android.util.Half.toFloat(h);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return describe(this.packedValue);
    }

    /** Color lerp(start, end, fraction): interpolated in Oklab, the fraction clamped to 0..1. */
    public static long lerp(float fraction, long start, long end) {
        float t = Math.max(0f, Math.min(1f, fraction));
        float[] a = OklabColors.toOklab(start);
        float[] b = OklabColors.toOklab(end);
        return OklabColors.fromOklab(a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t, a[2] + (b[2] - a[2]) * t,
                a[3] + (b[3] - a[3]) * t);
    }
}
