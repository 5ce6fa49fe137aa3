// Join: kotlinx.coroutines.channels.SendChannel under the decompiled name ElementSink.
package unnamed

typealias ElementSink = kotlinx.coroutines.channels.SendChannel<Any?>
