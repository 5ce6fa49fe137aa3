// Join: kotlinx.coroutines.channels.Channel under the decompiled name ChannelHandle.
package unnamed

typealias ChannelHandle = kotlinx.coroutines.channels.Channel<Any?>
