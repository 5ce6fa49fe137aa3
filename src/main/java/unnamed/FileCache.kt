/*
 * Resolves Uris to directory entries and runs file work on the IO dispatcher. createFile,
 * findFile, listFiles and the companion's deleteFile each pass the caller's continuation and a
 * task object to CoroutineHelpers.withContext on Dispatchers.IO, and return whatever that call
 * returns. Tasks built with this FileCache share its cache map. getOrCreate fills that map with
 * one RawDocumentFile per Uri and creates the directory on disk when it is missing.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers

class FileCache(mode: Int) {
    /**
     * Keyed by Uri with DocumentFile values in getOrCreate; it is a concurrent map so calls
     * running on IO threads can share it.
     */
    @JvmField val cache: ConcurrentHashMap<Any, Any>

    fun createFile(uri: Uri, name: String, overwrite: Boolean, continuation: Continuation<*>): Any? {
        return CoroutineHelpers.withContext(
            Dispatchers.IO,
            FileCreator(name, uri, overwrite, this, null),
            continuation
        )
    }

    fun findFile(uri: Uri, name: String, continuation: Continuation<*>): Any? {
        return CoroutineHelpers.withContext(
            Dispatchers.IO,
            FindFileTask(this, uri, name, null, 0),
            continuation
        )
    }

    fun listFiles(uri: Uri, continuation: Continuation<*>): Any? {
        return CoroutineHelpers.withContext(
            Dispatchers.IO,
            TaskProducer(this, uri, null),
            continuation
        )
    }

    init {
        when (mode) {
            1 -> {
                this.cache = ConcurrentHashMap()
            }

            else -> {
                this.cache = ConcurrentHashMap(16)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getOrCreate(fileCache: FileCache, uri: Uri): DocumentFile? {
            val map = fileCache.cache

            // A hit counts only while exists() still returns true; otherwise the entry is rebuilt
            // from the Uri's path.
            val cached = map.get(uri) as DocumentFile?
            if (cached != null && cached.exists()) {
                return cached
            }
            // A Uri without a path yields null and leaves the map unchanged.
            val path = uri.path ?: return null
            val file = File(path)
            if (file.exists().not()) {
                // mkdirs also creates missing parent directories before the folder is wrapped.
                file.mkdirs()
            }
            val entry = RawDocumentFile(file)
            // Replaces an inactive entry in one step, so callers racing here share one entry.
            return map.compute(uri) { _, old -> if ((old as DocumentFile?)?.exists() == true) old else entry } as DocumentFile
        }

        // Waits at most 10 x 50 ms while the status stays active
        @JvmStatic
        suspend fun pollUntilReady(fileCache: FileCache, status: DocumentFile): Any? {
            // Returns Unit whether or not the status became ready, so callers must check exists
            // again.
            var i = 0
            // exists() is checked before each delay. A status that is already inactive returns at
            // once, and one that turns inactive after the third delay ends the wait at about 150
            // ms.
            while (status.exists() && i < 10) {
                delay(50.milliseconds)
                i++
            }
            return Unit
        }

        fun deleteFile(
            fileCache: FileCache,
            status: DocumentFile,
            name: String,
            continuation: Continuation<*>
        ): Any? {
            return CoroutineHelpers.withContext(
                Dispatchers.IO,
                DeleteFileTask(status, fileCache, name, null),
                continuation
            )
        }

        fun getDocumentFile(uri: Uri, continuation: Continuation<*>): Any? {
            // Unlike listFiles, this TaskProducer gets only the Uri and no FileCache.
            return CoroutineHelpers.withContext(
                Dispatchers.IO,
                TaskProducer(uri, null),
                continuation
            )
        }
    }
}
