/*
 * Holds the resume state for a suspending call to Suspender.run. On resume it stores the result,
 * sets the top bit of label and calls run again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public Function2 block;
    public kotlin.jvm.internal.Ref.ObjectRef coroutine;

    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Suspender.run(null, 0L, this);
    }
}
