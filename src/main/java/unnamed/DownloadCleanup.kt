package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits, then marks cancelled progress as skipped.
 */
private suspend fun ProgressController.resetCancelledProgress() {
    delay(ProgressController.DURATION_MILLIS)
    // Re-checked after the delay because the state may have changed meanwhile; only a
    // still-cancelled state is reset, so a newer download's state is left alone.
    if (progressState.value == StatusCancelled) {
        updateState(StatusIdle, 0f)
    }
}

/**
 * Cleans up resources after a download cancellation.
 */
private suspend fun ProgressController.cleanupAfterCancellation() {
    try {
        // Failures are logged rather than rethrown, so cleanup never propagates an exception to
        // the caller.
        repository.loadSettings()
    } catch (e: Exception) {
        Log.e("DownloadManager", "Error during cleanup after cancellation", e)
    }
}

/**
 * Cleans up resources after a download error.
 */
private suspend fun ProgressController.cleanupAfterError() {
    try {
        repository.loadSettings()
    } catch (e: Exception) {
        Log.e("DownloadManager", "Error during cleanup after error", e)
    }
}

/** restartAnimation's job (kind 0): a cancelled progress left alone for the delay becomes skipped. */
class ProgressResetTask(@JvmField val controller: ProgressController, completion: Any?, @JvmField val kind: Int) : StorageBlock() {
    override suspend fun run(scope: CoroutineScope): Any? = controller.resetCancelledProgress()
}
