/*
 * One collector's slot in a SharedFlowImpl. index is the position of the next value for this
 * collector, or negative when the slot is free, and cont holds the collector's suspended
 * continuation. Allocation takes the flow's next index, and freeing resets the slot and hands the
 * old index to the flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowSlot extends AbstractSharedFlowSlot {

    public long index;

    public Continuation cont;

    @Override
    public final boolean allocateLocked(final AbstractSharedFlow owner) {
        final SharedFlowImpl flow = (SharedFlowImpl) owner;
        final long index = this.index;
        if (index >= 0L) {
            // A non-negative index means the slot is already in use, so allocation fails.
            return false;
        }
        final long nextIndex = flow.nextIndex;
        // The flow's minimum collector index is lowered to cover this new collector when it starts
        // below the current minimum.
        if (nextIndex < flow.minCollectorIndex) {
            flow.minCollectorIndex = nextIndex;
        }
        this.index = nextIndex;
        return true;
    }

    @Override
    public final Continuation[] freeLocked(final AbstractSharedFlow owner) {
        final SharedFlowImpl flow = (SharedFlowImpl) owner;
        final long index = this.index;
        // Resetting index to -1 lets a later allocateLocked claim the slot; the old index goes to
        // resumeFrom, whose continuations are returned to the caller.
        this.index = -1L;
        this.cont = null;
        return flow.resumeFrom(index);
    }
}
