// Stand-in for the continuation of ManagerHolder.collectUntilAborted (a ContinuationImpl): it keeps the result and label and
// re-enters the holder with the resume mark set.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchContinuation extends ContinuationImpl {
    public final ManagerHolder owner;
    public Object result;
    public int label;

    public WatchContinuation(ManagerHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collectUntilAborted(null, this);
    }
}
