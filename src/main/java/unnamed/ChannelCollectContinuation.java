package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelCollectContinuation extends ContinuationImpl
{
    public int labelBits;
    public Object result;
    public ChannelRef channel;
    public Session owner;
    public FlagHolder state;
    
    public ChannelCollectContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumed call, so collect continues from the stored label
        // rather than starting again.
        this.labelBits |= Integer.MIN_VALUE;
        return AnimatedCollector.collect(null, null, null, null, this);
    }
}
