// Join: kotlinx.coroutines.flow.FlowCollector under the decompiled name SuspendCollector (some implementers name emit `dispatch`).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface SuspendCollector : FlowCollector<Any?> {
    suspend fun dispatch(e: Any?): Any? { emit(e); return Unit }
    override suspend fun emit(value: Any?) { dispatch(value) }
}

/** A plain FlowCollector seen as a SuspendCollector: emits go straight to it. */
fun FlowCollector<Any?>.asSuspendCollector(): SuspendCollector {
    val downstream = this
    return downstream as? SuspendCollector ?: object : SuspendCollector {
        override suspend fun emit(value: Any?) {
            downstream.emit(value)
        }
    }
}
