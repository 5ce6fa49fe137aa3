// Stand-ins for the flow pieces TransformCoroutine's first body collects in its scope (owners not identified): the owner's
// upstream (UpstreamHolder, a flow that ends without a value: nothing in this build feeds it), the collector (CollectorStep)
// and the block that collects the one into the other (FlowBuilderStep).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpstreamHolder(@JvmField val owner: StateOwner, @JvmField val enabled: Boolean) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
    }
}

class CollectorStep(@JvmField val owner: StateOwner, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}

class FlowBuilderStep(
    @JvmField val upstream: Flow<Any?>, @JvmField val collector: FlowCollector<Any?>, completion: Any?, @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = upstream.collect(collector)
}
