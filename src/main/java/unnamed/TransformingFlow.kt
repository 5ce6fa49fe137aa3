/*
 * Wraps an upstream flow so that each collect passes its values through a FlowOperatorAdapter
 * whose variant is chosen by mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each mode wraps the downstream collector in the matching adapter variant.
class TransformingFlow(val upstream: Flow<Any?>, val mode: Int) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) {
        // Mode 0 maps to variant 0, modes 1 to 7 map to variants 5 to 11, and any other mode,
        // negatives included, maps to variant 12; for example, mode 3 gives variant 7.
        when (mode) {
            0 -> upstream.collect(FlowOperatorAdapter(downstream, 0))
            1 -> upstream.collect(FlowOperatorAdapter(downstream, 5))
            2 -> upstream.collect(FlowOperatorAdapter(downstream, 6))
            3 -> upstream.collect(FlowOperatorAdapter(downstream, 7))
            4 -> upstream.collect(FlowOperatorAdapter(downstream, 8))
            5 -> upstream.collect(FlowOperatorAdapter(downstream, 9))
            6 -> upstream.collect(FlowOperatorAdapter(downstream, 10))
            7 -> upstream.collect(FlowOperatorAdapter(downstream, 11))
            else -> upstream.collect(FlowOperatorAdapter(downstream, 12))
        }
    }
}
