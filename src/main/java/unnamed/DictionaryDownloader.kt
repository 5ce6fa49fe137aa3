package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** The steps of a download of dictionary sources (DictionaryDownloader.runDownload moves through them). */
sealed class DownloaderState {
    object Checking : DownloaderState()
    object Downloading : DownloaderState()
    object Extracting : DownloaderState()
    object Completed : DownloaderState()
    object Idle : DownloaderState()
    object Cancelled : DownloaderState()
    data class Failed(@JvmField val message: String) : DownloaderState()

    override fun toString(): String = javaClass.simpleName
}

/** The downloader's state: its step and the step's fraction done (0..1). */
data class DownloadProgress(@JvmField val step: DownloaderState, @JvmField val fraction: Float)

/**
 * Downloads the dictionary sources of its repository, one run at a time (runDownload holds the mutex): check, download,
 * unpack, then Completed; a failure or a cancel is shown for a while and then goes back to Idle, its partial files removed.
 */
class DictionaryDownloader(@JvmField val repository: DownloadSourceRepository, @JvmField val defaultErrorMessage: String) {
    @JvmField val mutex = Mutex()
    /**
     * SupervisorJob: one failed run does not cancel the scope for later runs.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @Volatile @JvmField var job: Job? = null

    private val mutableState = MutableStateFlow(DownloadProgress(DownloaderState.Idle, 0f))
    val state: StateFlow<DownloadProgress> get() = mutableState

    fun setState(step: DownloaderState, fraction: Float) {
        // Fractions outside 0..1 are clamped.
        mutableState.value = DownloadProgress(step, fraction.coerceIn(0f, 1f))
    }

    /** Starts a run (prepare sets it up first) unless one is going on; false when one is. */
    @Synchronized
    fun start(prepare: () -> Unit): Boolean {
        if (job?.isActive == true) return false
        prepare()
        job = scope.launch { runDownload() }
        return true
    }

    /** Cancels the running download (its partial files are removed). */
    fun cancel() {
        job?.cancel()
    }

    suspend fun resetAfterFailure() {
        repository.deletePartial()
        delay(RESET_DELAY_MS)
        // Only a state still Failed after the delay is reset, so a run started in the meantime is
        // not overwritten.
        if (mutableState.value.step is DownloaderState.Failed) setState(DownloaderState.Idle, 0f)
    }

    suspend fun resetAfterCancel() {
        repository.deletePartial()
        delay(RESET_DELAY_MS)
        // Same check for a state still Cancelled after the delay.
        if (mutableState.value.step === DownloaderState.Cancelled) setState(DownloaderState.Idle, 0f)
    }

    companion object {
        const val COMPLETED_STATE_DELAY_MS = 2000L
        const val RESET_DELAY_MS = 2000L
    }
}
