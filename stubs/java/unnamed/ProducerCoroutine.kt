// Stand-in for kotlinx-coroutines' ProducerCoroutine (package-private there): the coroutine of produce { }, closing its channel when it ends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.InternalCoroutinesApi

class ProducerCoroutine(parentContext: CoroutineContext, channel: Channel<Any?>) :
    ChannelCoroutine<Any?>(parentContext, channel, true, true), ProducerScope<Any?> {
    override val isActive: Boolean
        get() = super.isActive

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        val processed = _channel.close(cause)
        if (!processed && !handled) handleCoroutineException(context, cause)
    }
}
