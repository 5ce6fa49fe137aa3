// Join: kotlinx.coroutines.flow.FlowCollector under the decompiled names ValueCollector and ValueSink.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ValueCollector = FlowCollector<Any?>
typealias ValueSink = FlowCollector<Any?>

/** FlowCollector.emit called with an explicit continuation, as the decompiled state machines call it. */
fun FlowCollector<Any?>.emit(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
    val collector = this
    val call: suspend () -> Unit = { collector.emit(value) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}
