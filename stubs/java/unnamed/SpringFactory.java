// Stand-in for the decompiled helper holder SpringFactory: roundDoubleOrThrow is kotlin.math's roundToLong.
package unnamed;

import kotlin.math.MathKt;

public final class SpringFactory {
    private SpringFactory() {
    }

    public static long roundDoubleOrThrow(double value) {
        return MathKt.roundToLong(value);
    }
}
