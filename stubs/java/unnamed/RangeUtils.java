// Join: kotlin.ranges coerceIn under the grab-bag name RangeUtils (its text-range members are Compose's).
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {}

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
