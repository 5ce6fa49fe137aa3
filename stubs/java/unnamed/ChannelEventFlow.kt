// Join: kotlinx.coroutines' ChannelAsFlow, built by receiveAsFlow (consume = false) or consumeAsFlow (consume = true).
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

fun ChannelEventFlow(channel: ReceiveChannel<Any?>, consume: Boolean): Flow<Any?> =
    if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
