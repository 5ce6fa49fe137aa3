// Stand-in for kotlinx-coroutines' internal AbstractSharedFlowSlot (allocateLocked/freeLocked as tryReserve/takeRecords).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractSlot {
    public abstract boolean tryReserve(SlotOwner owner);

    public abstract Continuation[] takeRecords(SlotOwner owner);
}
