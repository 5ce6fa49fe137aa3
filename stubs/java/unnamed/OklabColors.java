// Stand-in for compose-ui-graphics' sRGB <-> Oklab conversion that the colour animation converter runs on.
package unnamed;

final class OklabColors {
    private OklabColors() {
    }

    private static float linear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static float gamma(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1 / 2.4) - 0.055);
    }

    /** {alpha, L, a, b} of an sRGB colour. */
    static float[] toOklab(long color) {
        float r = linear(ColorValue.red(color));
        float g = linear(ColorValue.green(color));
        float b = linear(ColorValue.blue(color));
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new float[] {ColorValue.alpha(color), (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
            (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
            (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s)};
    }

    /** The packed sRGB colour of {alpha, L, a, b}. */
    static long fromOklab(float alpha, float lightness, float a, float b) {
        double l = Math.pow(lightness + 0.3963377774 * a + 0.2158037573 * b, 3);
        double m = Math.pow(lightness - 0.1055613458 * a - 0.0638541728 * b, 3);
        double s = Math.pow(lightness - 0.0894841775 * a - 1.2914855480 * b, 3);
        float r = gamma((float) (4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s));
        float g = gamma((float) (-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s));
        float bl = gamma((float) (-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s));
        long argb = ((long) channel(alpha) << 24) | (channel(r) << 16) | (channel(g) << 8) | channel(bl);
        return ColorValue.fromArgb(argb);
    }

    private static int channel(float v) {
        return (int) (Math.max(0f, Math.min(1f, v)) * 255f + 0.5f);
    }
}
