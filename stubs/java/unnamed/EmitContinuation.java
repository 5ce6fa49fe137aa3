// Stand-in for IndexedValueCollector.emit's own continuation frame (variant 1: emit the indexed value); label's sign bit marks a resume.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedValueCollector owner;

    public EmitContinuation(IndexedValueCollector owner, Continuation completion) {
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
