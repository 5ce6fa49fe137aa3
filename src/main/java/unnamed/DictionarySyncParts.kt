package unnamed

import android.net.Uri
import android.util.Log
import com.example.research.R
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

/** The date the dictionary sources' {DATE} placeholder takes (as DownloadSourceRepository fills it). */
object DateFormats {
    /**
     * A new formatter on each read, because SimpleDateFormat is not thread-safe. The pattern
     * always gives six digits.
     */
    val date: SimpleDateFormat get() = SimpleDateFormat("yyMMdd", Locale.ROOT)
}

/** The dictionary files of the folder (segments when given, else the folder's listing), as isCurrencyValid compares them. */
suspend fun CacheStore.loadDates(root: Uri, segments: List<Any?>): List<String> =
    CacheStore.listDictionaryFiles(this, root, segments.takeIf { it.isNotEmpty() })

/** The source's file for that date is among the folder's files. */
fun CacheStore.isCurrent(sources: List<String>, item: DictionaryConfig, date: String): Boolean =
    CacheStore.matchesSource(this, sources, DictionarySource(item.path), date)

/** The server already has the source's file for that date (a newer one than the folder's). */
suspend fun CacheStore.isStale(item: DictionaryConfig, date: String): Boolean =
    withContext(Dispatchers.IO) { CacheStore.isSourceAvailable(this@isStale, DictionarySource(item.path), date) }

/** FileCache.deleteFile from suspend code: deletes the stored file (DeleteFileTask). */
suspend fun FileCache.deleteFile(status: DocumentFile, name: String): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { FileCache.deleteFile(this, status, name, it) } as Boolean

/** Copies dictionary files (copyDictionary): its copier, and the copies done with their sizes. */
class DictionaryHost(@JvmField val cache: DictionaryCopier) {
    /**
     * Bytes copied, keyed by path. It is concurrent because copies may finish on different
     * threads.
     */
    @JvmField val copied = ConcurrentHashMap<String, Long>()

    fun updateSize(size: MutableStateFlow<Any?>, bytes: Long) {
        size.value = bytes
    }

    fun markDone(path: String, bytes: Long) {
        copied[path] = bytes
    }

    companion object {
        @JvmStatic
        fun open(path: String): InputStream = FileInputStream(path)
    }
}

/** Copies input to output to its end, checking before each read that the coroutine is still active; onRead gets each read's size. */
suspend fun copyWhileActive(input: InputStream, output: OutputStream, bufferSize: Int = 8192, onRead: (Int) -> Unit) {
    val buffer = ByteArray(bufferSize)
    while (true) {
        // Cancellation is noticed between reads. A read that is blocking is not interrupted.
        currentCoroutineContext().ensureActive()
        val read = input.read(buffer)
        // Only a negative count ends the copy. A read of 0 writes nothing and loops.
        if (read < 0) break
        output.write(buffer, 0, read)
        onRead(read)
    }
}

/** Copies a stream into a file on the IO dispatcher, reporting the fraction, the bytes so far, the status and the end. */
class DictionaryCopier {
    suspend fun transfer(
        source: InputStream, dest: File, onProgress: (Float) -> Unit, onSize: (Long) -> Unit, onStatus: (String) -> Unit,
        onDone: (Long) -> Unit,
    ): Int = withContext(Dispatchers.IO) {
        // The size is known only for a FileInputStream. Other streams give -1, and then only sizes
        // are reported, never a fraction.
        val total = (source as? FileInputStream)?.channel?.size() ?: -1L
        onStatus("copying")
        var done = 0L
        // use closes the output even when the copy is cancelled. The source is left open.
        dest.outputStream().use { output ->
            copyWhileActive(source, output, 65536) { read ->
                done += read
                onSize(done)
                // For example, 32768 of 65536 bytes gives 0.5.
                if (total > 0) onProgress(done.toFloat() / total)
            }
        }
        onStatus("done")
        onDone(done)
        // Bytes copied, capped at Int.MAX_VALUE for files of 2 GiB or more.
        done.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }
}

/**
 * indexAll's work for one file: indexed under the repository's lock (current is the one being indexed), the progress over
 * the scan's files (all) published at most every 100 ms; the indexed dictionary joins the list. The dictionary, or null.
 */
suspend fun indexFileTask(
    repository: DictionaryRepository, file: DiscoveredFile, current: AtomicInteger, all: List<Any?>, files: List<DiscoveredFile>,
    index: Int, done: AtomicInteger, lastReport: AtomicLong,
): IndexedFile? = repository.dictionaryLock.withLock {
    current.set(index)
    val label = repository.app.getString(R.string.indexing_label)
    // The total is whichever of the two lists is longer.
    val total = maxOf(all.size, files.size)
    val state = TaskState(
        { fraction ->
            repository.tracker?.setProgress(file.name, fraction)
            val now = System.currentTimeMillis()
            if (now - lastReport.get() >= 100L) {
                lastReport.set(now)
                repository.progressFlow.value = ProgressState(label, done.get(), total, true, repository.tracker?.getProgress() ?: -1f)
            }
        },
        { message -> Log.d("LocalDictionaryRepository", file.name + ": " + message) },
        {},
    )
    val result = repository.indexFile(file, state)
    // Marked complete and counted whether indexing succeeded or not.
    repository.tracker?.setProgress(file.name, 1.0f)
    repository.progressFlow.value = ProgressState(label, done.incrementAndGet(), total, true, repository.tracker?.getProgress() ?: -1f)
    // On success, the dictionary is returned after it has joined the list. On failure, the error
    // is logged and null is returned.
    when (result) {
        is ScanSuccess -> (result.value as IndexedFile).also { indexed ->
            repository.stateFlow.update { list -> (list.filter { it.id != indexed.id } + indexed).sortedWith(compareBy { it.id }) }
        }
        is ScanFailure -> {
            Log.w("LocalDictionaryRepository", "indexing " + file.name + " failed: " + result.error)
            null
        }
    }
}
