// Join: kotlinx.coroutines.channels.Channel under the decompiled name EventChannel.
package unnamed

typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
