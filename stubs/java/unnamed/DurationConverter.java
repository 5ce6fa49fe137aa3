// Stand-in for the decompiled grab-bag DurationConverter: a boxed Velocity (compose-ui-unit's packed x/y floats) with its
// minus, compose-ui-graphics' Color(argb) packing, and kotlinx.coroutines' Flow.drop.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DurationConverter {
    public final long value;

    public DurationConverter(long value) {
        this.value = value;
    }

    /** A packed value carried boxed (MultiStepTask case 11's measured size). */
    public static long toLong(Object boxed) {
        return ((Number) boxed).longValue();
    }

    /** a - b, component by component (x in the high 32 bits, y in the low 32). */
    public static long subtract(long a, long b) {
        return Offset.subtract(a, b);
    }

    /** An sRGB color from its 0xAARRGGBB value: the argb sits in the high 32 bits, the color space id 0 in the low. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static Flow skip(Flow flow, int count) {
        return FlowKt.drop(flow, count);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DurationConverter && ((DurationConverter) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
