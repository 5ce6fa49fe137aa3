/*
 * Continuation frame that stores a resume result and calls owner.emit again with itself, so the
 * frame's label and result carry emit's state across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowOperatorAdapter owner;

    public StateMachineContinuation(FlowOperatorAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the high bit of the label before calling back in
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value, so the resumed state comes only from this frame.
        return this.owner.emit(null, this);
    }
}
