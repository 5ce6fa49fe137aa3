// Join: kotlinx.coroutines' SafeCollector (internal, final) under the decompiled name NodeContinuation: emits go through a real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class NodeContinuation implements FlowCollector {
    private final SafeCollector safe;

    public NodeContinuation(FlowCollector collector, CoroutineContext collectContext) {
        this.safe = new SafeCollector(collector, collectContext);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return safe.emit(value, continuation);
    }

    public void releaseIntercepted() {
        safe.releaseIntercepted();
    }
}
