// Stand-in for compose-ui-text's Color.modulate(alpha): NaN or 1 keeps the colour, otherwise its alpha is multiplied.
package unnamed;

public final class ColorUtil {
    private ColorUtil() {
    }

    public static long withAlpha(long color, float alpha) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        float a = ColorValue.alpha(color) * alpha;
        if ((color & 0x3FL) == 0L) {
            long a8 = (long) (Math.max(0f, Math.min(1f, a)) * 255f + 0.5f);
            return (color & 0x00FFFFFFFFFFFFFFL) | (a8 << 56);
        }
        long a10 = (long) (Math.max(0f, Math.min(1f, a)) * 1023f + 0.5f);
        return (color & ~(0x3FFL << 6)) | (a10 << 6);
    }
}
