// Stand-in for compose-ui-geometry's Offset (boxed): x float bits in the high 32 bits, y in the low; Unspecified is 0x7FC000007FC00000.
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Offset {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static long scale(long offset, float factor) {
        return times(offset, factor);
    }

    public static String describe(long offset) {
        if ((offset & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + GeometryUtilsKt.toStringAsFixed(x(offset), 1) + ", " + GeometryUtilsKt.toStringAsFixed(y(offset), 1) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return describe(this.packedValue);
    }
}
