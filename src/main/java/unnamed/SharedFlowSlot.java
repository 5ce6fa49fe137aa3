package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowSlot extends AbstractSlot {

    public long pendingPosition;

    public Continuation scheduler;

    @Override
    public final boolean tryReserve(final AbstractSharedFlow owner) {
        final SharedFlowImpl helper = (SharedFlowImpl) owner;
        final long pendingPosition = this.pendingPosition;
        if (pendingPosition >= 0L) {
            return false;
        }
        final long index = helper.nextIndex;
        // Lowers the owner's minimum collector index so that it does not lie past this new
        // reservation.
        if (index < helper.minCollectorIndex) {
            helper.minCollectorIndex = index;
        }
        this.pendingPosition = index;
        return true;
    }

    @Override
    public final Continuation[] takeRecords(final AbstractSharedFlow owner) {
        final SharedFlowImpl helper = (SharedFlowImpl) owner;
        final long pendingPosition = this.pendingPosition;
        // The slot is freed before resuming from the old position.
        this.pendingPosition = -1L;
        this.scheduler = null;
        return helper.resumeFrom(pendingPosition);
    }
}
