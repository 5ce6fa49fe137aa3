/*
 * Decompresses a gzip document from one content URI into another, and separately rescans a
 * dictionary repository so that only files lacking a current index get indexed. decompressToFile
 * streams the archive in 64 KiB chunks, prepending a UTF-8 byte order mark when detection reports
 * UTF-8 without one, and yields periodically. reloadDictionary turns the call away while the
 * repository reports running, and otherwise runs scanAndIndex under the repository lock.
 * scanAndIndex publishes its job, the sorted index list, a tracker and progress on the repository,
 * then clears them in finally. Both paths rethrow cancellation and turn other exceptions into
 * failure values.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.net.Uri
import com.example.research.R
import java.io.BufferedInputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import java.util.zip.GZIPInputStream

class ArchiveImportTask(
    private val context: Context,
    private val source: Uri,
    private val target: Uri
) {

    suspend fun decompressToFile(): Result<Unit> {
        return try {
            val input = context.contentResolver.openInputStream(source)
                ?: return Result.failure(Exception(context.getString(R.string.archive_failed_open_source_file)))
            input.use {
                val output = context.contentResolver.openOutputStream(target, "wt")
                    ?: return Result.failure(Exception(context.getString(R.string.archive_failed_create_output_file)))
                // GZIPInputStream reads the header in its constructor, so a non-gzip source throws
                // here, before output.use owns the stream; hence the explicit close.
                val gzip = try { GZIPInputStream(it) } catch (e: Exception) { output.close(); throw e }
                gzip.use { gz ->
                    val buf = BufferedInputStream(gz)
                    output.use { out ->
                        // Prefix a UTF-8 byte order mark where the text has none
                        if (EncodingDetector.detect(buf).let { it.charset == Charsets.UTF_8 && it.bomLength == 0 }) {
                            out.write(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()))
                        }

                        val buffer = ByteArray(64 * 1024)
                        var bytes: Int
                        var count = 0
                        // read returns -1 at end of stream and may fill less than the whole
                        // buffer, so only bytes are written.
                        while (buf.read(buffer).also { bytes = it } != -1) {
                            out.write(buffer, 0, bytes)
                            count += bytes
                            // Let other coroutines run after every 2 MiB
                            if (count >= 2 * 1024 * 1024) {
                                yield()
                                // With full 64 KiB reads, 32 reads reach 2 MiB; short reads can
                                // push count slightly past the threshold before the reset.
                                count = 0
                            }
                        }
                    }
                }
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun reloadDictionary(repo: DictionaryRepository, label: String): Any {
        // Checked before taking the lock, so a second caller gets a ScanFailure at once rather
        // than waiting on the lock.
        if (repo.isRunning()) {
            return ScanFailure(
                repo.app.getString(R.string.indexing_already_in_progress),
                cause = ErrorCause("Operation is already in progress", null)
            )
        }
        return repo.lock.withLock { scanAndIndex(repo, label) }
    }

    private suspend fun scanAndIndex(repo: DictionaryRepository, label: String): Any {
        repo.currentJob = coroutineContext[Job]
        return try {
            coroutineContext.ensureActive()
            val files = repo.listDictionaries(label)
            if (files.isEmpty()) {
                repo.stateFlow.value = emptyList()
                repo.progressFlow.value = ProgressState(isActive = false)
                // The finally block still runs after this early return and resets the tracker, job
                // and progress.
                return ScanSuccess(0)
            }
            val unindexed = mutableListOf<DiscoveredFile>()
            val indexes = mutableListOf<IndexedFile>()
            for (file in files) {
                coroutineContext.ensureActive()
                val index = repo.readCurrentIndex(file)
                if (index != null) indexes.add(index)
                else unindexed.add(file)
            }
            if (unindexed.isEmpty()) {
                repo.stateFlow.value = indexes.sortedWith(compareBy { it.id })
                (repo.cacheHolder.cache as SearchIndexReader).trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
                return ScanSuccess(indexes.size)
            }
            repo.stateFlow.value = indexes.sortedWith(compareBy { it.id })
            // Seeded with the entries already indexed, e.g. indexes of 100 and 250 entries start
            // the count at 350.
            val totalEntries = AtomicInteger(indexes.sumOf { it.entryCount })
            repo.tracker = ProgressTracker(files)
            // Files that were already indexed count as complete
            for (index in indexes) {
                repo.tracker?.setProgress(index.id, 1.0f)
            }
            // Reports already indexed files as done, e.g. 5 files with 2 unindexed emit 3 of 5.
            repo.progressFlow.emit(
                ProgressState(
                    repo.app.getString(R.string.indexing_label),
                    files.size - unindexed.size,
                    files.size,
                    true,
                    progress = repo.tracker?.getProgress() ?: -1.0f
                )
            )
            // coroutineScope returns only after every child launched on this scope finishes, and
            // rethrows if one fails.
            coroutineScope {
                repo.indexRemaining(this, unindexed, totalEntries, files, AtomicInteger(-1), AtomicLong(0L))
            }
            (repo.cacheHolder.cache as SearchIndexReader).trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
            // Counts whatever list the state flow holds once indexing has finished.
            ScanSuccess(repo.stateFlow.value.size)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ScanFailure(
                repo.app.getString(R.string.error_scan_directory_failed),
                e,
                ErrorCause.of(e)
            )
        } finally {
            // Runs on success, early return, failure and cancellation alike, so no tracker or job
            // outlives the scan.
            repo.tracker?.reset()
            repo.tracker = null
            repo.currentJob = null
            repo.progressFlow.value = ProgressState(isActive = false)
        }
    }
}
