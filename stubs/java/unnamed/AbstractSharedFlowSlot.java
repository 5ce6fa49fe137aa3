// Stand-in for kotlinx-coroutines' internal AbstractSharedFlowSlot.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractSharedFlowSlot {
    public abstract boolean allocateLocked(AbstractSharedFlow owner);

    public abstract Continuation[] freeLocked(AbstractSharedFlow owner);
}
