// Join: kotlin.ranges coerceIn/until (RangesKt) under the grab-bag name RangeMath.
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeMath {
    private RangeMath() {}

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange until(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }
}
