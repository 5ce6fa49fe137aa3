// Stand-in for the collector wrapper that FlowCollectRunner's variant 0 puts around its collector (the library class is not known): forwards each value to it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SinkAdapter(downstream: FlowCollector<Any?>) : FlowCollector<Any?> by downstream
