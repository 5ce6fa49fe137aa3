/*
 * Continuation for DatasetRepository.fetchRecord. On resume it stores the result and sets label's
 * high bit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowContinuation extends ContinuationImpl {
    public final DatasetRepository source;
    public Object result;
    public int label;

    public FlowContinuation(DatasetRepository datasetRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = datasetRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // It then calls fetchRecord again with a null first argument and itself as the
        // continuation.
        Object record = this.source.fetchRecord(null, this);
        // A completed result is wrapped in a Result; the suspension marker passes through unwrapped.
        return record == CoroutineSingletons.COROUTINE_SUSPENDED ? record : ResultBox.boxResult(record);
    }
}
