// Stand-in for kotlinx-coroutines' internal AbstractSharedFlowSlot (allocateLocked/freeLocked as tryReserve/takeRecords).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractSlot {
    public abstract boolean tryReserve(AbstractSharedFlow owner);

    public abstract Continuation[] takeRecords(AbstractSharedFlow owner);
}
