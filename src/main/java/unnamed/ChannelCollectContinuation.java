/*
 * Saved state for a suspended AnimatedCollector.collect call. It keeps the resume result and the
 * fields the call needs, then calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelCollectContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public ChannelRef channel;
    public Session session;
    public FlagHolder state;
    
    public ChannelCollectContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming, not starting a new
        // call, before collect is re-entered.
        this.label |= Integer.MIN_VALUE;
        return AnimatedCollector.collect(null, null, null, null, this);
    }
}
