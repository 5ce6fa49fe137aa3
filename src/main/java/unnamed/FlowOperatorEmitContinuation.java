/*
 * Continuation frame for FlowOperatorAdapter.emit, holding the resume result and the label so that
 * emit can continue its state machine when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowOperatorEmitContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final FlowOperatorAdapter owner;

    public FlowOperatorEmitContinuation(final FlowOperatorAdapter owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumed call, so emit re-enters at its saved
        // state instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
