// Join: kotlinx.coroutines.flow.FlowCollector under the decompiled name FlowSink.
package unnamed

typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
