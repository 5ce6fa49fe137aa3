/*
 * Continuation record for a suspended FlowProducer.produce call. On resume it stores the result,
 * flags the label and re-enters produce with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProducerState collectorState;
    public final FlowProducer producer;

    public FlowCollectContinuation(FlowProducer producer, Continuation continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set sign bit marks this call to produce as a resume of this continuation rather than
        // a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.producer.produce(null, this);
    }
}
