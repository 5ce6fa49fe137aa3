/*
 * Resumption frame for ResultSource.awaitResult. It stores the incoming result, sets the sign bit
 * of label and re-enters awaitResult with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl
{
    public final ResultSource owner;
    public Object result;
    public int label;

    public ResultContinuation(final ResultSource owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Reports what awaitResult returns: its result, or suspension.
        return this.owner.awaitResult(null, this);
    }
}
