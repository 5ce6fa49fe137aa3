// Stand-in for the pieces SuspendStateLambda's host bodies call (owner not identified): the host's repository, the merged
// flow it collects changes through, and the event loop that runs until its coroutine is cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface HostRepository {
    suspend fun refresh(force: Boolean)
    suspend fun load()
    suspend fun sync()
    suspend fun reset()
}

/** A merged flow class (kind 5): the upstream's values, passed on. */
class DerivedFlow(@JvmField val kind: Int, @JvmField val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { collector.emit(it) }
}

/** The host's event block (kind 28). */
class SuspendDispatchLambda(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val host: FragmentAnimationHost) {
    suspend fun run() = host.repository.load()
}

object HostEvents {
    suspend fun collectForever(host: FragmentAnimationHost, block: SuspendDispatchLambda) {
        block.run()
        awaitCancellation()
    }
}

/** SuspendStateLambda's name for the host (leads: ServiceHost = FragmentAnimationHost). */
typealias ServiceHost = FragmentAnimationHost
