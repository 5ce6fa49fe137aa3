// Stand-in for compose-ui-unit's packed sizes: IntSize (two ints) and Size/DpSize (two floats) in one long; toSize(IntSize).
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long intSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long toSize(long intSize) {
        return packFloats((int) (intSize >> 32), (int) intSize);
    }
}
