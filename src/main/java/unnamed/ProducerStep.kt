package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * DictionaryManager's prefixFlow step (TaggedSuspendWrapper's default case, step 4). Step 4 has no body of its own
 * and nothing collects prefixFlow, so the step passes each value of its upstream on unchanged.
 */
class ProducerStep(@JvmField val step: Int, @JvmField val downstream: FlowCollector<Any?>, @JvmField val manager: DictionaryManager) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value goes downstream unchanged; step and manager are never read here.
        downstream.emit(value)
    }
}
