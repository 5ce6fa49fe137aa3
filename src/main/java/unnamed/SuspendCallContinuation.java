package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds pollUntilReady's locals and resume point between suspensions.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public PendingEntry pending;
    public int attempt;
    public Object result;
    public int label;
    public final FileCache this$0;

    public SuspendCallContinuation(FileCache $receiver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks the call as a resumption, so pollUntilReady continues from label.
        this.label |= Integer.MIN_VALUE;
        return FileCache.pollUntilReady(this.this$0, null, this);
    }
}
