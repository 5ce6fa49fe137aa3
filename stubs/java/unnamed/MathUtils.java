// Join: kotlin.ranges.RangesKt (coerceIn, until) under the decompiled holder MathUtils (members the compose files call).
package unnamed;

import kotlin.ranges.IntRange;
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

    public static IntRange rangeUntil(int from, int to) {
        return RangesKt.until(from, to);
    }
}
