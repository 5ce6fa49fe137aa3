// Join: kotlinx.coroutines.channels.Channel under the decompiled name SignalChannel.
package unnamed

typealias SignalChannel = kotlinx.coroutines.channels.Channel<Any?>
