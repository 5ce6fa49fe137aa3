// Join: kotlin.ranges coerceIn/until and CoroutineContext.plus under the grab-bag name MathUtils.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {}

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange rangeUntil(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
