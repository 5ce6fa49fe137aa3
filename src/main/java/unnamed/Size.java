/*
 * Wraps a long that packs two floats' bits, width in the high 32 bits and height in the low 32.
 * The static helpers work on that raw long directly, and the instance methods delegate to them.
 */
package unnamed;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final float minDimension(long packedValue) {
        // Masking with 0x7fffffff clears each sign bit, so the minimum is taken of absolute
        // values. Example: width -5 and height 4 give min(5, 4) = 4.
        return Math.min(Float.intBitsToFloat((int) (packedValue >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (packedValue & 0x7fffffffL)));
    }

    public static final boolean isEmpty(long packedValue) {
        // Empty when the value is the sentinel or either dimension is at most 0; a NaN dimension
        // compares false and so does not count as empty.
        return packedValue == 9205357640488583168L | Float.intBitsToFloat((int) (packedValue >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (packedValue & 4294967295L)) <= 0.0f;
    }

    public static String formatSize(long packedValue) {
        // This one packed value prints as Size.Unspecified instead of as two numbers.
        if (packedValue == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + JobCheck.format(Float.intBitsToFloat((int) (packedValue >> 32))) + ", " + JobCheck.format(Float.intBitsToFloat((int) (packedValue & 4294967295L))) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Size) && this.packedValue == ((Size) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatSize(this.packedValue);
    }
}
