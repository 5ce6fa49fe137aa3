/*
 * Continuation frame for CacheStore.fetch. When resumed, it records the result, flags the label
 * and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CacheStore store;

    public SuspendContinuation(CacheStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // fetch receives null for its three regular arguments, so what it resumes with is carried
        // by this frame's label and result.
        Object outcome = this.store.fetch(null, null, null, this);
        // A suspension marker is passed through untouched. Any other outcome is boxed in a
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.boxResult(outcome);
    }
}
