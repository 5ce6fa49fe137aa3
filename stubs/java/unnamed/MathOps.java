// Join: kotlin.ranges.RangesKt (coerceIn) under the decompiled holder MathOps.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathOps {
    private MathOps() {
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
