// Join: kotlinx-coroutines' take() end (emitAbort with its AbortFlowException, internal there) under the decompiled holder FlowLimits.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

object FlowLimits {
    /** Emits the last value take() lets through, then aborts the upstream collection for this owner. */
    suspend fun emitAndStop(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner!!)
    }
}
