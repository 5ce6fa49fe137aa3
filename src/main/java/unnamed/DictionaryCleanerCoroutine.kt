/*
 * Holds two suspend bodies, chosen by which public constructor built the object. Case 0 goes
 * through a folder's entries, taken from the given list or listed from the uri through the file
 * cache. It picks existing .gz files that are empty or flagged by ArchiveCorruptionCheck on the IO
 * dispatcher, deletes them and reports a Result. Case 1 runs a block under a MutatorMutex: it
 * registers an entry with the caller's Job and priority, holds the lock while the block runs, then
 * clears the entry and releases the lock.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.example.research.ReSearchApplication
import java.util.ArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class DictionaryCleanerCoroutine private constructor(
    private val caseIndex: Int,
    private val list: List<DocumentFileInfo>?,
    private var config: Any?,
    private val uri: Uri?,
    private val priority: Any?,
    private val mutex: Any?,
    private val block: Any?,
    private val blockArg: Any?
) {

    constructor(list: List<DocumentFileInfo>?, config: Any?, uri: Uri?) : this(0, list, config, uri, null, null, null, null)

    constructor(priority: Any?, mutex: Any?, block: Any?, blockArg: Any?) : this(1, null, null, null, priority, mutex, block, blockArg)

    suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                try {
                    val config = this.config as DictionaryFilesConfig
                    val archives = ArrayList<DocumentFileInfo>()
                    // uri!! is only reached when no list was given; a null uri there throws, and
                    // the catch below turns that into Result.failure.
                    val items = list ?: (config.fileCache as FileCache).listFiles(uri!!)
                    for (entry in items) {
                        if (!entry.name.endsWith(".gz")) {
                            continue
                        }
                        // Entries with no document, or one that no longer exists, are skipped.
                        val details = FileCache.getDocumentFile(entry.uri)?.takeIf { it.exists() } ?: continue
                        val size = details.length
                        // Non-empty archives are only collected when the check on the IO dispatcher reports them.
                        if (size != 0L && !(withContext(Dispatchers.IO, ArchiveCorruptionCheck(size, config, entry.uri, null)) as Boolean)) {
                            continue
                        }
                        archives.add(entry)
                    }
                    // Deletion starts only after the whole scan, so an exception during checking
                    // deletes nothing; one thrown during deletion leaves the earlier deletions in
                    // place.
                    for (entry in archives) {
                        val app = config.application as ReSearchApplication
                        DocumentOps.INSTANCE.deleteDocument(app, entry.uri, null)
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    // Rethrown so cancellation propagates instead of being reported as a failed
                    // Result.
                    throw e
                } catch (e: Exception) {
                    Log.e("DictionaryCleaner", "Error deleting corrupted archives", e)
                    Result.failure(e)
                }
            }
            else -> {
                val mutex = this.mutex as MutatorMutex
                // The scope's context must contain a Job, or !! throws.
                val job = scope.coroutineContext[Job]!!
                val mutator = MutationEntry(priority as MutatePriority, job)
                // The entry is registered before the lock is awaited.
                MutatorMutex.claim(mutex, mutator)
                val lock = mutex.lock
                lock.acquire()
                try {
                    try {
                        (block as suspend (Any?) -> Any?).invoke(blockArg)
                    } finally {
                        // Clear the active entry only if it is still this one.
                        val current = mutex.current
                        // Loops until the compare-and-set clears this entry, or until another
                        // entry has replaced it.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                    }
                } finally {
                    // Released in the outer finally, so the lock is freed even when the block or
                    // the clearing throws; the block's result is what invoke returns.
                    lock.release(null)
                }
            }
        }
    }
}
