/*
 * Runs repeated sync sessions for a DragGestureNode from its event channel. Each start event
 * triggers onStarted, each success event triggers onSuccess, and a failure event or cancellation
 * triggers onStopped.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SyncCoroutine(private val runner: DragGestureNode) {

    /**
     * Waits for a start event, then forwards error events to the runner's listener
     * until a success or failure event arrives.
     */
    val syncLoop: suspend CoroutineScope.() -> Unit = {
        while (isActive) {
            var state: SyncState? = runner.events?.receive()
            val started = state
            // Any event received outside a session, including a null from a missing channel, is
            // discarded.
            if (started !is StartedState) continue
            runner.onStarted(started)
            try {
                runner.runWithListener { listener ->
                    while (true) {
                        val current = state
                        if (current is SuccessState || current is FailureState) break
                        (current as? ErrorState)?.let { listener(it) }
                        state = runner.events?.receive()
                    }
                }
                // state now holds whichever event ended the inner loop.
                when (val result = state) {
                    is SuccessState -> runner.onSuccess(result)
                    is FailureState -> runner.onStopped()
                    else -> {}
                }
            } catch (e: CancellationException) {
                // Cancellation is handled rather than rethrown, and the while check ends the loop
                // once the scope is no longer active.
                runner.onStopped()
            }
        }
    }
}
