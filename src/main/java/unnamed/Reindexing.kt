package unnamed

import com.example.research.feature.download.service.DictionaryForegroundService
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The dictionaries a reindex covers (ReSearchApplication.dictionarySelection): their folder. */
class DictionarySelection(@JvmField val folder: String?)

/** A repository call's outcome: its data, or the failure. */
sealed class RepoResult

data class RepoResultSuccess(@JvmField val data: Any?) : RepoResult()

data class RepoResultFailure(@JvmField val error: Throwable) : RepoResult()

/** The reindex's progress; when the reindex rebuilds, it shows as the import's second stage. */
class ReindexProgressListener(@JvmField val rebuild: Boolean, @JvmField val service: DictionaryForegroundService) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        // Progress is dropped when the reindex does not rebuild, so the import state stays as it
        // is.
        if (rebuild) service.dictionaryImportManager.setReindexProgress(progress)
    }
}

/** The import's second stage (the reindex after it) at this fraction; unlike a copy's progress, the reindex's end resets it. */
fun DictionaryImportManager.setReindexProgress(fraction: Float) {
    importState.value = SecondImportStage(fraction)
}

/** The entries of the indexed dictionaries in the folder. */
fun DictionaryRepository.countEntries(folder: String): RepoResult = try {
    val dir = File(folder).absoluteFile
    // Counts only ready dictionaries directly in the folder; subfolders don't count. No match
    // gives 0, and any exception becomes a failure instead of being thrown.
    RepoResultSuccess(stateFlow.value.filter { it.ready && File(it.localPath).absoluteFile.parentFile == dir }.sumOf { it.entryCount })
} catch (e: Exception) {
    RepoResultFailure(e)
}

/** Before a reindex: the engine's cached index data goes, so that the rebuilt indexes are read again. */
suspend fun DictionaryForegroundService.prepareReindex() = localDictionaryRepository.cache.reload()

/** Indexes the dictionaries folder (the dataset's refreshIndex), passing the indexing progress to listener. */
suspend fun DownloadSourceRepository.reindex(listener: (Float) -> Unit) = coroutineScope {
    // Only active progress reaches the listener.
    val progress = launch { app.repository.progressFlow.collect { if (it.isActive) listener(it.progress) } }
    try {
        // getOrThrow rethrows the failure, after the finally below has run.
        dataset.refreshIndex().getOrThrow()
    } finally {
        // coroutineScope waits for its children, so the collector is cancelled here, also when
        // refreshIndex fails.
        progress.cancel()
    }
}

/** The files the last download installed are indexed now. */
fun DownloadSourceRepository.completeReindex() = installed.clear()
