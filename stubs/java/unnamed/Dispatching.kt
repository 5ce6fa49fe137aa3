// Join: kotlinx.coroutines.yield under the decompiled holder Dispatching, and SendChannel.send, called with an explicit continuation as the decompiled frames call them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.yield

object Dispatching {
    @JvmStatic
    fun yieldNow(completion: Continuation<Any?>): Any? {
        val call: suspend () -> Unit = { yield() }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** SendChannel.send(element) with the continuation first, as IndexedValueCollector calls it. */
fun SendChannel<Any?>.send(completion: Continuation<Any?>, element: Any?): Any? {
    val channel = this
    val call: suspend () -> Unit = { channel.send(element) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}
