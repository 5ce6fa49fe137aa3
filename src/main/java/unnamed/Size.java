package unnamed;

/**
 * Width in the high 32 bits and height in the low 32 bits, each as float bits.
 */
public final class Size {
    public final long packedValue;

    public Size(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float minDimension(long j) {
        // Masks clear the sign bit, so negative dimensions are treated as their absolute value.
        return Math.min(Float.intBitsToFloat((int) (j >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }

    public static final boolean isEmpty(long j) {
        // Non-short-circuit ORs; the unspecified sentinel and any non-positive dimension count as
        // empty.
        return j == 9205357640488583168L | Float.intBitsToFloat((int) (j >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (j & 4294967295L)) <= 0.0f;
    }

    public static String formatSize(long j) {
        // Sentinel value means the size is unspecified rather than a real width and height.
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + JobCheck.format(Float.intBitsToFloat((int) (j >> 32))) + ", " + JobCheck.format(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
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
