// Join: kotlinx.coroutines.flow.Flow under the decompiled names ValueFlow, SourceFlow and DataFlow.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias ValueFlow = Flow<Any?>
typealias SourceFlow = Flow<Any?>
typealias DataFlow = Flow<Any?>

/** Flow.collect called with an explicit continuation, as the decompiled state machines call it. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<Any?>): Any? {
    val flow = this
    val call: suspend () -> Unit = { flow.collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}
