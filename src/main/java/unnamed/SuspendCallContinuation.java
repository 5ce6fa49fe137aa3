/*
 * Holds the suspended state of FileCache.pollUntilReady between resumptions, with fields kept
 * across suspension points. On resume it stores the result, sets label's sign bit, and re-enters
 * pollUntilReady with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public PendingEntry pending;
    public int attempt;
    public Object result;
    public int label;
    public final FileCache owner;

    public SuspendCallContinuation(FileCache owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption of the existing continuation rather than
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return FileCache.pollUntilReady(this.owner, null, this);
    }
}
