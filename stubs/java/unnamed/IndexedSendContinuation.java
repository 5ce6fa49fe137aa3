// Stand-in for IndexedValueCollector.emit's own continuation frame (variant 0: send to the channel, then yield); label's sign bit marks a resume.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedSendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedValueCollector owner;

    public IndexedSendContinuation(IndexedValueCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitWith(null, this);
    }
}
