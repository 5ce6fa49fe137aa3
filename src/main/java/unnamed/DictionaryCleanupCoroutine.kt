/*
 * Suspend helpers for the dictionary download and import flow. One merges several flows into a
 * single channel of indexed values. The service's success handler finalizes a plain download or an
 * import on the IO dispatcher, deleting newly added files if an import is cancelled. The
 * downloader checks for an update, then downloads, extracts and loads the dictionary while
 * reporting state and progress. The last helper deletes a cached file with bounded retries.
 */
package unnamed

import android.util.Log
import com.example.research.ReSearchApplication
import com.example.research.feature.download.service.DictionaryForegroundService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds
import unnamed.DownloaderState.*

// Collects one of the combined flows into the shared channel; the last collector to finish closes it.
suspend fun collectFlowInto(
    flows: Array<out Flow<Any?>>,
    index: Int,
    nonClosed: AtomicInteger,
    resultChannel: SendChannel<IndexedValue<Any?>>,
) {
    try {
        flows[index].collect { value -> resultChannel.send(IndexedValue(index, value)) }
    } finally {
        // The counter must start at the number of flows. Each collector decrements it once in
        // finally, whether it completes, fails or is cancelled, so the channel closes once, after
        // the last collector ends. For example, with 3 flows it starts at 3 and the third
        // collector to finish sees 0.
        if (nonClosed.decrementAndGet() == 0) {
            resultChannel.close()
        }
    }
}

suspend fun DictionaryForegroundService.handleDownloadSuccess() {
    try {
        // Any state other than ImportIdle marks this download as an import, which changes the
        // finalize flag, the cleanup, the notification and the state reset below.
        val importPending = dictionaryImportManager.importState.value !is ImportIdle
        if (importPending) {
            val app = application as? ReSearchApplication
            val dictionaryPath = app?.dependencies()?.dictionariesPath
            val dictionaryDir = dictionaryPath?.let { File(it) }
            // Names present before the import, so files left by an aborted import can be told apart.
            val existingNames: Set<String> =
                dictionaryDir?.listFiles()?.map { it.name }?.toSet() ?: emptySet()
            try {
                withContext(Dispatchers.IO) { finalizeDownload(true) }
                dictionaryImportManager.savedList.clear()
            } catch (cancellationException: CancellationException) {
                // A snapshot is taken before clearing, so the deletion loop works on its own copy
                // of the pending files.
                val pendingFiles = dictionaryImportManager.savedList.toList()
                dictionaryImportManager.savedList.clear()
                for (pendingFile in pendingFiles) {
                    try {
                        if (pendingFile.exists()) {
                            pendingFile.delete()
                        }
                    } catch (ignored: Exception) {
                    }
                }
                if (dictionaryDir != null) {
                    try {
                        val files = dictionaryDir.listFiles()
                        if (files != null) {
                            for (dictionaryFile in files) {
                                // Only files whose names were absent before finalizing are
                                // deleted. A pre-existing file overwritten during the import keeps
                                // its name and survives.
                                if (!existingNames.contains(dictionaryFile.name)) {
                                    try {
                                        dictionaryFile.delete()
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
                // Cleanup and rethrow happen only for cancellation; other failures skip this
                // cleanup and reach the outer catch.
                throw cancellationException
            }
        } else {
            withContext(Dispatchers.IO) { finalizeDownload(false) }
        }
        if (importPending) {
            notifier.showImportCompleted()
            // The import state returns to ImportIdle only after a completed import.
            dictionaryImportManager.importState.value = ImportIdle
        } else {
            notifier.showDownloadCompleted()
        }
    } catch (e: Exception) {
        // A CancellationException caught here is neither logged, reported nor rethrown; any other
        // failure shows the failure notification.
        if (e !is CancellationException) {
            Log.e("DownloadForegroundService", "handleSuccess() failed: ${e.message}", e)
            notifier.showDownloadFailed()
        }
    } finally {
        // This runs on every path, clearing the busy flag and leaving the foreground state.
        isHandlingSuccess = false
        updateForegroundState(false)
    }
}

suspend fun DictionaryDownloader.runDownload() {
    // The mutex serializes runs, so a second call waits until the current run releases the lock.
    mutex.withLock {
        try {
            setState(Checking, 0f)
            // A failed update check counts as "no update" and falls back to loading the installed
            // dictionary; a cancelled one is rethrown.
            val updateAvailable = try {
                withContext(Dispatchers.IO) { repository.isUpdateAvailable() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (!updateAvailable) {
                repository.loadInstalledDictionary()
                setState(Completed, 1f)
            } else {
                // Starting at -1 means the first reported percent, even 0, always differs and
                // emits a state. Repeated values are dropped.
                var downloadProgress = -1
                suspend fun downloadArchive(): Result<Unit> = repository.downloadArchive { percent ->
                    if (percent != downloadProgress) {
                        downloadProgress = percent
                        // Percent maps to a 0..1 fraction; for example, 45 becomes 0.45.
                        setState(Downloading, percent / 100f)
                    }
                }

                val downloadResult = downloadArchive()
                if (downloadResult.isFailure) {
                    // A failed Result without an exception still fails with defaultErrorMessage.
                    throw downloadResult.exceptionOrNull() ?: Exception(defaultErrorMessage)
                }
                setState(Extracting, 0f)

                var extractProgress = -1
                suspend fun extractArchive(): Result<Unit> = repository.extractArchive { percent ->
                    if (percent != extractProgress) {
                        extractProgress = percent
                        setState(Extracting, percent / 100f)
                    }
                }

                val extractResult = extractArchive()
                if (extractResult.isFailure) {
                    throw extractResult.exceptionOrNull() ?: Exception(defaultErrorMessage)
                }
                repository.loadInstalledDictionary()
                setState(Completed, 1f)
                // Completed is held for the delay before returning to Idle, while the no-update
                // branch stays at Completed.
                delay(DictionaryDownloader.COMPLETED_STATE_DELAY_MS)
                setState(Idle, 0f)
            }
        } catch (e: Exception) {
            if (e !is CancellationException) {
                setState(Failed(e.message ?: defaultErrorMessage), 0f)
                // The reset is launched in the scope rather than awaited, so it does not run
                // inside the lock.
                scope.launch { resetAfterFailure() }
            } else {
                setState(Cancelled, 0f)
                scope.launch { resetAfterCancel() }
                throw e
            }
        } finally {
            // The job reference is cleared on every outcome, including cancellation.
            job = null
        }
    }
}

// Tries up to five times, waiting a little longer after each failed attempt.
suspend fun FileCache.deleteWithRetries(file: DocumentFile, path: String): Boolean {
    // A file that is already missing counts as deleted.
    if (!file.exists()) {
        return true
    }
    for (attempt in 1..5) {
        try {
            // A true result from delete is checked again with exists. onFileDeleted runs whenever
            // delete reports success, even if the file is still there.
            if (file.delete()) {
                onFileDeleted(file)
                if (!file.exists()) {
                    return true
                }
            }
            if (attempt < 5) {
                // The waits are 100, 200, 300 and 400 ms after attempts 1 to 4, with none after
                // the fifth: at most 1000 ms in total.
                delay((attempt * 100L).milliseconds)
            }
        } catch (e: Exception) {
            Log.e("FileStorageManager", "Error deleting file $path (attempt $attempt): ${e.message}")
            if (attempt < 5) {
                delay((attempt * 100L).milliseconds)
            }
        }
    }
    // Existence is checked once more, so a file removed during the last wait still counts as
    // success.
    return if (!file.exists()) {
        true
    } else {
        Log.e("FileStorageManager", "Failed to delete file after 5 attempts: $path")
        false
    }
}
