// Stand-ins for compose-foundation's DragGestureNode and its DragEvent types as SyncCoroutine (the node's drag event loop)
// uses them: SyncState is DragEvent, StartedState DragStarted, ErrorState DragDelta, SuccessState DragStopped, FailureState
// DragCancelled (packed Offsets and Velocities). The node's channel of events, and what it does with them, is the node's.
package unnamed

import kotlinx.coroutines.channels.Channel

sealed class SyncState

class StartedState(@JvmField val startPoint: Long) : SyncState()

class ErrorState(@JvmField val delta: Long) : SyncState()

class SuccessState(@JvmField val velocity: Long) : SyncState()

object FailureState : SyncState()

abstract class DragGestureNode {
    @JvmField var events: Channel<SyncState>? = null

    abstract fun onStarted(event: StartedState)

    /** drag { ... }: runs the block with the function that applies one delta. */
    abstract suspend fun runWithListener(block: suspend ((ErrorState) -> Unit) -> Unit)

    abstract fun onSuccess(event: SuccessState)

    abstract fun onStopped()
}
