package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards emits to outer; runSuspend runs step and then any chained wrapper below it, outermost
 * first.
 */
class ChainedContinuation(
    val outer: FlowCollector<Any?>,
    val step: suspend FlowCollector<Any?>.() -> Unit,
) : FlowCollector<Any?> {

    suspend fun runSuspend() {
        val node = NodeContinuation(outer, coroutineContext)
        try {
            step.invoke(node)
        } finally {
            // The node is released even when step throws, and then the nested chain is not run.
            node.releaseIntercepted()
        }
        // Nested wrappers run their own actions after this one.
        if (outer is ChainedContinuation) {
            outer.runSuspend()
        }
    }

    override suspend fun emit(value: Any?) {
        outer.emit(value)
    }
}
