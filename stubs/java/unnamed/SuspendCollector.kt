// Join: kotlinx.coroutines.flow.FlowCollector under the decompiled name SuspendCollector (some implementers name emit `dispatch`).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface SuspendCollector : FlowCollector<Any?> {
    suspend fun dispatch(e: Any?): Any? { emit(e); return Unit }
    override suspend fun emit(value: Any?) { dispatch(value) }
}
