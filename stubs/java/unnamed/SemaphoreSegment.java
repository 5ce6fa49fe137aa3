// Stand-in for kotlinx.coroutines.sync's private SemaphoreSegment: a segment of SEGMENT_SIZE acquirer slots; a cancelled slot is marked CANCELLED and counted as cleaned.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreSegmentKt.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int capacity() {
        return SemaphoreSegmentKt.SEGMENT_SIZE;
    }

    @Override
    public void onSlotCancelled(int index, CoroutineContext context) {
        acquirers.set(index, SemaphoreSegmentKt.CANCELLED);
        onSlotCleaned();
    }
}
