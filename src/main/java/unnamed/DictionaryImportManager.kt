package unnamed

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Imports picked dictionary files into the dictionaries folder (DictionaryImportLambda) and publishes the import's state;
 * one per application, shared by the settings screen that starts an import and the service that shows it.
 */
class DictionaryImportManager(@JvmField val application: Application) {
    /** The import's state: Idle, Importing(progress), Error(message), Completed or Cancelled. */
    @JvmField val importState = MutableStateFlow<ImportState>(ImportIdle)

    /** The files this run copied into the dictionaries folder. */
    @JvmField val savedList: MutableList<File> = ArrayList()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @Volatile private var job: Job? = null

    /** Cancels a running import and imports these picked Uris (as strings) in a new one. */
    fun launchImport(urls: List<String>): Job {
        // The previous run is cancelled but not joined; the new one starts right away.
        job?.cancel()
        val uris = urls.map { Uri.parse(it) }
        @Suppress("UNCHECKED_CAST")
        val body = DictionaryImportLambda(this, uris, null) as suspend () -> Any?
        return scope.launch { body() }.also { job = it }
    }

    /** Waits until the running import, if any, has ended. */
    suspend fun awaitImport() {
        job?.join()
    }

    fun setProgress(fraction: Float) {
        importState.value = ImportingProgress(fraction)
    }

    /** Removes the files the cancelled run had copied. */
    fun cleanUp() {
        // Holds the list's own lock while deleting and clearing.
        synchronized(savedList) {
            for (file in savedList) file.delete()
            savedList.clear()
        }
    }

    companion object {
        /** The picked file's name: the provider's display name, or the last segment of its path. */
        @JvmStatic
        fun fileName(manager: DictionaryImportManager, uri: Uri): String? {
            if (uri.scheme == "content") {
                manager.application.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    // A missing or null display name falls back to the path's last segment.
                    if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
                }
            }
            return uri.lastPathSegment
        }

        /** The picked file's size in bytes as its provider reports it, or -1. */
        @JvmStatic
        fun fileSize(manager: DictionaryImportManager, uri: Uri): Long {
            if (uri.scheme == "file") return uri.path?.let { File(it).length() } ?: -1L
            manager.application.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                // A provider may not report a size; that gives -1.
                if (it.moveToFirst() && !it.isNull(0)) return it.getLong(0)
            }
            return -1L
        }
    }
}

/**
 * DictionaryImportLambda's copy of one picked file into the dictionaries folder, on the IO dispatcher; the import's progress
 * moves from done/total towards (done + 1)/total as the bytes are copied.
 */
class PickedFileCopy(
    private val importer: DictionaryImportManager, private val uri: Uri, private val app: Application, private val file: File,
    private val done: Int, private val total: Int, completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val resolver = app.contentResolver
        val size = DictionaryImportManager.fileSize(importer, uri)
        val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        input.use {
            FileOutputStream(file).use { out ->
                val buffer = ByteArray(65536)
                var copied = 0L
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    copied += n
                    // E.g. done 1 of total 4 with half of the bytes copied reports (1 + 0.5) / 4 =
                    // 0.375; with no known size, progress stays put until the next file.
                    if (size > 0) importer.setProgress((done + (copied.toFloat() / size).coerceAtMost(1f)) / total)
                    // Lets a cancel stop the copy between buffers.
                    yield()
                }
            }
        }
        return Unit
    }
}
