package unnamed

import android.util.Log
import com.example.research.R
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Indexes the dictionaries without a current index, one at a time (dictionaryLock), in children of scope: each one
 * indexed joins the list; the progress counts files, each weighted by its size (tracker).
 */
fun DictionaryRepository.indexRemaining(
    scope: CoroutineScope, pending: List<DiscoveredFile>, totalEntries: AtomicInteger, files: List<DiscoveredFile>,
    current: AtomicInteger, lastReport: AtomicLong,
) {
    // Starts at the files already indexed: 10 files with 3 pending gives 7.
    val done = AtomicInteger(files.size - pending.size)
    val label = app.getString(R.string.indexing_label)
    // All files are launched at once. The lock lets only one of them index at a time.
    for ((index, source) in pending.withIndex()) {
        scope.launch {
            dictionaryLock.withLock {
                // An index into pending, not into files.
                current.set(index)
                val state = TaskState(
                    { fraction ->
                        tracker?.setProgress(source.name, fraction)
                        // Progress is published at most every 100 ms.
                        val now = System.currentTimeMillis()
                        // lastReport is shared by all the files, so the 100 ms limit applies
                        // across the whole scan.
                        if (now - lastReport.get() >= 100L) {
                            lastReport.set(now)
                            progressFlow.value = ProgressState(label, done.get(), files.size, true, tracker?.getProgress() ?: -1f)
                        }
                    },
                    { message -> Log.d("LocalDictionaryRepository", source.name + ": " + message) },
                    {},
                )
                when (val result = indexFile(source, state)) {
                    is ScanSuccess -> {
                        val indexed = result.value as IndexedFile
                        // The entry with the same id is replaced, and the list is sorted by id, so
                        // indexing a file again never duplicates it.
                        stateFlow.update { list -> (list.filter { it.id != indexed.id } + indexed).sortedWith(compareBy { it.id }) }
                        totalEntries.addAndGet(indexed.entryCount)
                    }
                    is ScanFailure -> Log.w("LocalDictionaryRepository", "indexing " + source.name + " failed: " + result.error)
                }
                // Set to complete and counted as done even when indexing failed, so the progress
                // still reaches the end.
                tracker?.setProgress(source.name, 1.0f)
                progressFlow.value = ProgressState(label, done.incrementAndGet(), files.size, true, tracker?.getProgress() ?: -1f)
            }
        }
    }
}
