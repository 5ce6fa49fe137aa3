// Stand-in for the boxed kotlinx.coroutines.channels.ChannelResult that the decompiled state machines carry (decompiled name ChannelOutcome), and ReceiveChannel.receiveCatching called with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

/** A received ChannelResult; value is the result itself. */
class ChannelOutcome(@JvmField val value: Any?) {
    companion object {
        /** The received element of a result (a ChannelOutcome or a ChannelResult), or null when it failed or the channel is closed. */
        @JvmStatic
        fun valueOrNull(result: Any?): Any? = when (result) {
            is ChannelOutcome -> valueOrNull(result.value)
            is ChannelResult<*> -> result.getOrNull()
            else -> result
        }
    }
}

/** receiveCatching with the caller's continuation; gives a ChannelOutcome, or COROUTINE_SUSPENDED and later resumes with one. */
fun ReceiveChannel<Any?>.receiveCatching(completion: Continuation<Any?>): Any? {
    val channel = this
    val call: suspend () -> Any? = { ChannelOutcome(channel.receiveCatching()) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}
