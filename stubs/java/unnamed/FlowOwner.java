// Stand-in for the owner whose flow AnimatedCollector.collectResult collects (CollectResultContinuation's owner; not identified): the flow and the value collected from it.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowOwner {
    public final Flow flow;
    public Object result;

    public FlowOwner(Flow flow) {
        this.flow = flow;
    }
}
