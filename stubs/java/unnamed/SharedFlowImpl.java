// Stand-in for kotlinx-coroutines' SharedFlowImpl as its slots (SharedFlowSlot) see it: the private replay and collector indices.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SharedFlowImpl implements AbstractSharedFlow {
    /** The replay index a new collector starts from. */
    public long nextIndex;

    public long minCollectorIndex;

    /** Frees the collector index oldIndex and gives the emitters' continuations to resume (updateCollectorIndexLocked). */
    public abstract Continuation[] resumeFrom(long oldIndex);
}
