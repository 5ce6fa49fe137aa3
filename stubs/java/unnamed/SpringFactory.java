// Stand-in for the decompiled helper holder SpringFactory: roundDoubleOrThrow and roundToLong are kotlin.math's roundToLong, spring is spring(), EMPTY is kotlinx's flow NULL symbol.
package unnamed;

import kotlin.math.MathKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class SpringFactory {
    /** The NULL symbol runningReduce's accumulator starts at (no value yet). */
    public static final Object EMPTY = NullSurrogateKt.NULL;

    private SpringFactory() {
    }

    public static long roundDoubleOrThrow(double value) {
        return MathKt.roundToLong(value);
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return SpringSpec.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }
}
