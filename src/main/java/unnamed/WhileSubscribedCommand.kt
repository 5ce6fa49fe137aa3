/*
 * Maps a subscriber count to sharing commands. A positive count starts the flow at once. At zero,
 * the command waits stopTimeout, stops, waits replayExpiration if it is positive, and then resets
 * the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class WhileSubscribedCommand(private val strategy: StartedWhileSubscribed) {
    suspend fun run(collector: FlowCollector<SharingCommand>, count: Int) {
        val replayExpiration = strategy.replayExpiration
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(strategy.stopTimeout)
        // With a replayExpiration of 0, STOP is skipped and the reset follows the stop timeout
        // directly.
        if (replayExpiration > 0) {
            collector.emit(SharingCommand.STOP)
            delay(replayExpiration)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
