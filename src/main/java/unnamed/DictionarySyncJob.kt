/*
 * Provides suspend helpers for a dictionary sync: checking whether enabled dictionaries are
 * current, deleting partial downloads, copying and indexing files, running work behind a queue's
 * mutex, and emitting animator scale changes. The two runner functions follow one pattern. A
 * request goes into an atomic slot, the block runs under the queue's mutex, and afterwards the
 * slot is cleared only if it still holds that request.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.util.Log
import java.io.File
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun isCurrencyValid(
        entries: List<DictionaryConfig>,
        store: CacheStore,
        root: Uri,
        segments: List<Any?>
): Boolean =
        try {
            // Only enabled entries are checked, and with none enabled the result is true.
            val flagged = entries.filter { it.enabled }
            if (flagged.isEmpty()) true
            else {
                val format = DateFormats.date
                // Both timestamps use the same DateFormats.date format. Yesterday is today minus
                // one day of year, and Calendar rolls that back across month and year boundaries.
                val nowTimestamp = format.format(Calendar.getInstance().time)
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                val yesterdayTimestamp = format.format(calendar.time)
                val sources = store.loadDates(root, segments)
                // Being current for today is enough. If every enabled entry is current as of
                // yesterday, the result is true only when none is stale for today; otherwise it is
                // false. Example: all entries dated yesterday and none stale gives true.
                when {
                    flagged.all { store.isCurrent(sources, it, nowTimestamp) } -> true
                    flagged.all { store.isCurrent(sources, it, yesterdayTimestamp) } ->
                            flagged.all { !store.isStale(it, nowTimestamp) }
                    else -> false
                }
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the coroutine is cancelled instead of returning false.
            throw ex
        } catch (ex: Exception) {
            // Any other failure while checking is logged and reported as not current.
            Log.e("DictionaryChecker", "Error checking currency: ${ex.message}", ex)
            false
        }

suspend fun deletePartial(
        manager: DatasetFetcher,
        root: Uri,
        partialName: String
): Result<Unit> = runCatching {
    manager.fileCache.apply {
            // The file is deleted only when it is found and still exists; a missing one is
            // skipped.
            findFile(root, partialName)?.takeIf { it.exists() }?.let { deleteFile(it, partialName) }
            // The companion ".bin" file is removed the same way. Any exception becomes a failed
            // Result through runCatching and is logged as a warning.
            val backupName = "$partialName.bin"
            findFile(root, backupName)?.takeIf { it.exists() }?.let { deleteFile(it, backupName) }
    }
    Unit
}.onFailure { Log.w("DictionaryDownloader", "Failed to delete partial file: ${it.message}") }

/**
 * Claims [queue] for [priority], cancelling the previous holder unless it has a higher priority,
 * then runs [block] under the queue's lock.
 */
suspend fun <T> runPrioritized(
        queue: MutationQueue,
        priority: MutatePriority,
        scope: CoroutineScope,
        block: suspend () -> T
): T {
    // The caller's Job is kept so that a later request of equal or higher priority can cancel it.
    // The !! throws if the scope has no Job.
    val request = PriorityMutation(priority, scope.coroutineContext[Job]!!)
    val slot = queue.current

    while (true) {
            val prior = slot.get()
            // At equal priority the newer request replaces the holder. A failed compareAndSet
            // means the slot changed in between, so the loop reads it again.
            if (prior == null || request.priority >= prior.priority) {
                if (slot.compareAndSet(prior, request)) {
                    // The previous holder is cancelled after the swap, and it may still hold the
                    // mutex. The new request then waits on the lock below until that holder leaves
                    // it.
                    prior?.let { it.job.cancel() }
                    break
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
    }

    val mutex = queue.runner
    return mutex.withLock {
            try {
                block()
            } finally {
                // This clears the slot only while it still holds this request. If a newer request
                // has already replaced it, the loop ends and leaves that request in place.
                while (!slot.compareAndSet(request, null) && slot.get() == request) {
                    // Retry until current is confirmed to no longer be this request.
                }
            }
    }
}

suspend fun copyDictionary(
        caller: DictionaryHost,
        filePath: String,
        dest: File,
        progress: MutableStateFlow<Any?>,
        size: MutableStateFlow<Any?>,
        status: MutableStateFlow<Any?>
): Int = DictionaryHost.open(filePath).use { source ->
    caller.cache.transfer(
            source,
            dest,
            { progress.value = it },
            { caller.updateSize(size, it) },
            { status.value = it },
            { caller.markDone(filePath, it) }
    )
}

suspend fun indexAll(
        scope: CoroutineScope,
        repository: DictionaryRepository,
        files: List<DiscoveredFile>,
        queueDepth: AtomicInteger,
        wakeSignal: List<Any?>,
        completed: AtomicInteger,
        totalBytes: AtomicLong
): List<Any?> {
    // One async task per file is started in the given scope, with the file's index and the shared
    // counters. awaitAll waits for every task, and null results are dropped while the others keep
    // file order.
    val tasks =
            files.mapIndexed { idx, file ->
                scope.async { indexFileTask(repository, file, queueDepth, wakeSignal, files, idx, completed, totalBytes) }
            }
    return tasks.awaitAll().filterNotNull()
}

/** Registers a request for [priority] with [queue], then runs [block] under the queue's lock. */
suspend fun <T> runRegistered(
        queue: RequestQueue,
        priority: MutatePriority,
        scope: CoroutineScope,
        block: suspend () -> T
): T {
    val request = PriorityRequest(priority, scope.coroutineContext[Job]!!)
    // Claiming the slot is left to queue.register, and the release in finally works as in
    // runPrioritized.
    queue.register(request)
    val mutex = queue.runner
    return mutex.withLock {
            try {
                block()
            } finally {
                while (!queue.current.compareAndSet(request, null) && queue.current.get() == request) {
                    // Retry until current is confirmed to no longer be this request.
                }
            }
    }
}

suspend fun observeAnimatorScale(
        contentResolver: ContentResolver,
        scaleUri: Uri,
        scaleObserver: ContentObserver,
        context: Context,
        waiter: ReceiveChannel<Any?>,
        publish: FlowCollector<Any?>
) {
    // The observer is unregistered in finally, so it is removed when the loop ends and when the
    // coroutine is cancelled.
    contentResolver.registerContentObserver(scaleUri, false, scaleObserver)
    try {
            val signals = ChangeWaiter(waiter)
            while (signals.await()) {
                signals.reset()
                // If the setting is absent, the default of 1f is read.
                val scale =
                        Settings.Global.getFloat(
                                context.contentResolver,
                                Settings.Global.ANIMATOR_DURATION_SCALE,
                                1f
                        )
                publish.emit(scale)
            }
    } finally {
            contentResolver.unregisterContentObserver(scaleObserver)
    }
}
