// Stand-in for the private constants of kotlinx.coroutines.sync's Semaphore.kt that SemaphoreSegment uses.
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class SemaphoreSegmentKt {
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    public static final Symbol CANCELLED = new Symbol("CANCELLED");

    private SemaphoreSegmentKt() {}
}
