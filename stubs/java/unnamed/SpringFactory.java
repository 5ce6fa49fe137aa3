// Stand-in for the decompiled helper holder SpringFactory: roundDoubleOrThrow is kotlin.math's roundToLong, spring is spring().
package unnamed;

import kotlin.math.MathKt;

public final class SpringFactory {
    private SpringFactory() {
    }

    public static long roundDoubleOrThrow(double value) {
        return MathKt.roundToLong(value);
    }

    public static SpringAnimation spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return SpringAnimation.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }
}
