// Join: kotlin.ranges coerceIn under the grab-bag name RangeUtils (its text-range members are Compose's).
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {}

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A TextRange (start high, end low) with both ends coerced into [0, length]. */
    public static long coerce(int length, long range) {
        return pack(RangesKt.coerceIn((int) (range >> 32), 0, length), RangesKt.coerceIn((int) range, 0, length));
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
