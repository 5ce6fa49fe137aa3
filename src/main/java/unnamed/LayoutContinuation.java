/*
 * invokeSuspend stores the resumed value in result, sets the sign bit of label, and calls
 * LayoutUtil.layoutPage again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for layoutPage; state and block are kept across suspension points.
 */
public final class LayoutContinuation extends ContinuationImpl {
    public PageLayoutState state;
    public Function1 block;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower bits of label, the step number, untouched.
        this.label |= Integer.MIN_VALUE;
        return LayoutUtil.layoutPage(null, 0L, null, this);
    }

    public LayoutContinuation(Continuation continuation) {
        super(continuation);
    }
}
