// Join: kotlinx.coroutines' CallbackFlowBuilder (private there) under the decompiled name CallbackFlow: callbackFlow(block) with the given context, capacity and overflow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CallbackFlow implements Flow {
    private final Flow flow;

    public CallbackFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.flow = FlowKt.flowOn(FlowKt.buffer(FlowKt.callbackFlow(block), capacity, onBufferOverflow), context);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
