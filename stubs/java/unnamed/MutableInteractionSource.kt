// Stand-in for compose-foundation's MutableInteractionSource: emit sends an
// interaction to those collecting its interactions (a SharedFlow, as in the library).
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class MutableInteractionSource : FlowCollector {
    private val flow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun getInteractions(): MutableSharedFlow<Interaction> = flow

    suspend fun emit(interaction: Interaction) = flow.emit(interaction)
}
