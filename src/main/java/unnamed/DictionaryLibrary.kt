package unnamed

import android.net.Uri
import android.util.Log
import com.example.research.ReSearchApplication
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The installed dictionaries as the settings view model (its dictionaryManager) manages them, over the engine's repository: its scan lists the folder and indexes new
 * files, its list is the installed one (search reads the enabled flags there). The flags are kept in the Room
 * table: a list the repository publishes while it scans gets the stored flags back, other changes (a toggle)
 * are stored.
 */
class DictionaryLibrary(@JvmField val application: ReSearchApplication) {
    @JvmField val ioContext: CoroutineContext = Dispatchers.IO

    @JvmField val repository: DictionaryRepository = application.getRepository()

    /** Installed dictionaries (the repository's list); ToggleDictionaryAction swaps it with compareAndSet. */
    @JvmField val installedDictionaries = repository.stateFlow

    /**
     * Volatile because isRunning reads it from threads other than the one that sets it.
     */
    @JvmField @Volatile var importJob: Job? = null

    /**
     * While this is true, keepFlags treats every published list as a scan's, so the stored flags
     * override the repository's.
     */
    @Volatile private var rescanning = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The stored enabled flags, by dictionary path. */
    private val stored = ConcurrentHashMap<String, Boolean>()
    /**
     * Completes once the stored flags have been read. Flag reads and writes wait for it, so
     * nothing is compared against an empty map.
     */
    private val loaded = CompletableDeferred<Unit>()
    /** The table's writes, in the order they are asked for. */
    private val writes = Channel<suspend (DictionaryDao) -> Unit>(Channel.UNLIMITED)

    init {
        scope.launch {
            try {
                for (row in getDatabase(application).dictionaryDao.all()) stored[row.id] = row.enabled
            } finally {
                // Completed in finally, so waiters never hang when the table read throws. The map
                // is then empty or only partly filled.
                loaded.complete(Unit)
            }
            // Writes run one at a time in this coroutine, in send order, and only after the table
            // has been read. A failing write is logged and the next one still runs.
            for (write in writes) runCatching { write(getDatabase(application).dictionaryDao) }.onFailure { Log.w("SettingsViewModel", "store: $it") }
        }
        // Unconfined: each list is seen as it is published, while the scan that publishes it still runs.
        scope.launch(Dispatchers.Unconfined) {
            // No list is handled before the stored flags are known.
            loaded.await()
            // The list published before the flags were read is taken as a scan's.
            var first = true
            // Only the first list is treated as scanned. Later ones count as scanned only while a
            // rescan or repository scan runs.
            installedDictionaries.collect { keepFlags(it, first).also { first = false } }
        }
    }

    /**
     * Running while an import job is active or the repository is scanning.
     */
    fun isRunning(): Boolean = importJob?.isActive == true || repository.isRunning()

    val folder: File get() = File(application.dependencies().dictionariesPath)

    /** The installed dictionaries that searches look in. */
    fun enabledDictionaries(): List<IndexedFile> = current().filter { it.enabled && it.ready }

    fun current(): List<IndexedFile> = installedDictionaries.value

    private fun keepFlags(list: List<IndexedFile>, scanned: Boolean = false) {
        // During a scan the stored flags win: they are copied onto the list and only unknown paths
        // are stored. Otherwise the list's flags win, and any that differ from the stored ones are
        // written.
        if (scanned || rescanning || repository.isRunning()) {
            // Only entries whose stored flag differs are copied. Paths with no stored flag keep
            // theirs.
            val applied = list.map { d -> stored[d.localPath]?.takeIf { it != d.enabled }?.let { d.copy(enabled = it) } ?: d }
            // The list is replaced only if it is still the current one. A newer list published in
            // the meantime is left as it is.
            if (applied != list) installedDictionaries.compareAndSet(list, applied)
            list.filter { !stored.containsKey(it.localPath) }.forEach { store(it) }
        } else {
            list.filter { stored[it.localPath] != it.enabled }.forEach { store(it) }
        }
    }

    private fun store(d: IndexedFile) {
        // The map is updated at once, so the next comparison sees the new flag before the write
        // runs. A previous value means the row exists and is updated rather than inserted.
        val known = stored.put(d.localPath, d.enabled) != null
        // trySend on an unlimited channel does not suspend, so store can be called from the
        // non-suspending keepFlags.
        writes.trySend { dao ->
            if (known) dao.setEnabled(d.localPath, d.enabled)
            else dao.insert(DictionaryConfig(d.localPath, d.localPath, d.name, d.enabled, d.entryCount))
        }
    }

    /**
     * The folder's corrupted .gz archives removed, the repository's scan of the folder (new files indexed), then the stored
     * flags applied. Gives OperationSuccess(the number of dictionaries not listed before).
     */
    suspend fun rescan(source: String): OperationResult = withContext(ioContext) {
        loaded.await()
        // Paths listed before the scan. Only paths missing from this set count as new.
        val before = current().map { it.localPath }.toSet()
        // Set before the cleaner and the scan run, so every list they publish gets the stored
        // flags back.
        rescanning = true
        try {
            DictionaryCleanerCoroutine(null, application.downloadDictionaryRepository.dataset.config, Uri.fromFile(folder)).invoke(this)
            val result = ArchiveImportTask(application, Uri.EMPTY, Uri.EMPTY).reloadDictionary(repository, folder.path)
            repository.reload()
            // Applied again to the final list while rescanning is still true.
            keepFlags(current())
            val found = current()
            Log.i("SettingsViewModel", "rescan ($source): ${found.size} dictionaries")
            when (result) {
                is ScanFailure -> OperationFailure(result.error, result.cause as? Throwable)
                else -> OperationSuccess(found.count { it.localPath !in before })
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it is never reported as a scan failure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            OperationFailure(e.message ?: "Scan failed", e)
        } finally {
            // Reset on success, failure and cancellation alike.
            rescanning = false
        }
    }

    /** rescan() as AppHostCoroutine calls it (the app container's sync repository), with its continuation. */
    fun sync(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { rescan("sync") }.startCoroutineUninterceptedOrReturn(continuation)

    /** Keeps the enabled flags of the listed dictionaries in the table. */
    suspend fun saveEnabled(dictionaries: List<IndexedFile>) {
        // Without this wait, an empty map would make every dictionary look unknown, and rows that
        // already exist would be inserted again.
        loaded.await()
        keepFlags(dictionaries)
    }

    /** Deletes the dictionary's file and index and its row; false when a file stays. */
    suspend fun delete(dictionary: IndexedFile): Boolean = withContext(ioContext) {
        // TaskProducer case 7 deletes the dictionary and its index and trims the index reader's cache.
        @Suppress("UNCHECKED_CAST")
        (TaskProducer(dictionary, repository, null, 7) as suspend CoroutineScope.() -> Any?).invoke(this)
        // Checked right after the task runs, before the row and the list are touched.
        val removed = listOf(File(dictionary.localPath), File(dictionary.indexPath)).none { it.exists() }
        // Removed first, so a later store of the same path inserts a new row.
        stored.remove(dictionary.localPath)
        val done = CompletableDeferred<Unit>()
        // The caller waits until the row is deleted. done completes in finally, so the wait ends
        // even when the delete throws.
        writes.send { dao -> try { dao.delete(dictionary.localPath) } finally { done.complete(Unit) } }
        done.await()
        // Retried until no other update lands between the read and the compareAndSet.
        while (true) {
            val list = current()
            if (installedDictionaries.compareAndSet(list, list.filterNot { it.localPath == dictionary.localPath })) break
        }
        repository.reload()
        removed
    }

    /** Stops the flag keeping (the application ends). */
    fun close() = scope.cancel()
}
