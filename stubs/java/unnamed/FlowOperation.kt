// Join: kotlinx.coroutines.flow.Flow under the decompiled name FlowOperation (its implementers name collect `invoke` and take a SuspendCollector).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface FlowOperation : Flow<Any?> {
    suspend fun invoke(collector: SuspendCollector)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        invoke(collector.asSuspendCollector())
    }
}
