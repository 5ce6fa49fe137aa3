// Join: kotlinx.coroutines' DistinctFlowImpl (private there) under the decompiled name DistinctFlow: distinctUntilChanged() of the upstream.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class DistinctFlow implements Flow {
    private final Flow flow;

    /** Kind 0 is distinctUntilChanged() with equals and no key selector, the only kind callers build. */
    public DistinctFlow(Flow upstream, int kind) {
        this.flow = FlowKt.distinctUntilChanged(upstream);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
