@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Forwards emits to collector; onSubscription runs action and then any subscribed collector below
 * it, outermost first.
 */
class SubscribedFlowCollector(
    val collector: FlowCollector<Any?>,
    val action: suspend FlowCollector<Any?>.() -> Unit,
) : FlowCollector<Any?> {

    suspend fun onSubscription() {
        // The action emits through a SafeCollector tied to the calling coroutine's context rather
        // than to collector directly.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            action.invoke(safeCollector)
        } finally {
            // The collector is released even when action throws, and then the nested chain is not
            // run.
            safeCollector.releaseIntercepted()
        }
        // Nested collectors run their own actions after this one.
        if (collector is SubscribedFlowCollector) {
            collector.onSubscription()
        }
    }

    override suspend fun emit(value: Any?) {
        // Ordinary emits skip the SafeCollector and go straight to the wrapped collector.
        collector.emit(value)
    }
}
