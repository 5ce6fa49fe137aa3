// Join: kotlinx.coroutines.flow's Flow.collect and FlowCollector.emit called with the caller's continuation, as the decompiled Kotlin
// frames call them (Kotlin source cannot pass the continuation itself).
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect called with an explicit continuation, as the decompiled state machines call it. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<Any?>): Any? {
    val flow = this
    val call: suspend () -> Unit = { flow.collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}

/** FlowCollector.emit called with an explicit continuation, as the decompiled state machines call it. */
fun FlowCollector<Any?>.emit(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
    val collector = this
    val call: suspend () -> Unit = { collector.emit(value) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}
