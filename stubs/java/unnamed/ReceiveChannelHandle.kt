// Join: kotlinx.coroutines.channels.ReceiveChannel under the decompiled name ReceiveChannelHandle.
package unnamed

typealias ReceiveChannelHandle = kotlinx.coroutines.channels.ReceiveChannel<Any?>
