// Join: kotlin.ranges.RangesKt (coerceIn, until) under the decompiled holder MathUtils (members the compose files call).
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** from until to, as the tree's IntRange (empty when to <= from). */
    public static IntRange rangeUntil(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(from, to - 1);
    }
}
