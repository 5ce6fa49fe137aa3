/*
 * Continuation frame for a suspending TimedExecution.execute call. Its fields keep that call's
 * live values between suspensions. On resumption it stores the result, sets the sign bit of label
 * and re-enters execute with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineStateMachine extends ContinuationImpl
{
    public CoroutineScope scope;
    public ContextHandle context;
    public long timeout;
    public Ref.LongRef started;
    public Object result;
    public int label;

    public CoroutineStateMachine(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TimedExecution.execute(null, null, null, 0, this);
    }
}
