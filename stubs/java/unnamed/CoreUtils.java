// Join: the kotlin-stdlib members of the grab-bag CoreUtils (Intrinsics, ranges, sequence iterator) and kotlinx.coroutines'
// launch (with its default mask); refresh/packFloats are others'.
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoreUtils {
    private CoreUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static IntRange rangeOf(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static Iterator iteratorOf(Function2 block) {
        return SequencesKt.iterator(block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineHelpers.launch(scope, context, start, block, mask);
    }

    /** Two floats packed into a long, the first in the high 32 bits (an Offset or a Velocity). */
    public static long packFloats(float first, float second) {
        return TimestampValue.pack(first, second);
    }

    /** compose-ui's invalidateMeasurement(node): nothing is measured in this build. */
    public static void refresh(NodeState node) {
    }
}
