/*
 * Suspension state for AnimatedCollector.collectResult: on resume it stores the result, marks
 * itself and calls collectResult again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectResultContinuation extends ContinuationImpl {
    public FlowOwner owner;
    public Object result;
    public int label;

    public CollectResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this continuation as resumed, under the Kotlin state-machine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return AnimatedCollector.collectResult(null, this);
    }
}
