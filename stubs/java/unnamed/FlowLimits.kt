// Join: kotlinx-coroutines' emitAbort (take()'s end; private there, and its AbortFlowException internal), which Kotlin source cannot call, in the holder FlowLimits.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

object FlowLimits {
    /** Emits the last value take() lets through, then aborts the upstream collection for this owner. */
    suspend fun emitAbort(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner!!)
    }
}
