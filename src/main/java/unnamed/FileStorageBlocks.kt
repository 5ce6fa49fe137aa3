package unnamed

import android.net.Uri
import android.util.Log
import java.io.File
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A stored file of a folder given by a file: Uri, as androidx.documentfile's RawDocumentFile is; FileCache hands them out. */
class RawDocumentFile(@JvmField val file: File) : DocumentFile() {
    override fun delete(): Boolean = file.delete()
    override fun exists(): Boolean = file.exists()
    /**
     * A null listing, for a non-directory or an I/O error, gives an empty array.
     */
    override fun listFiles(): Array<DocumentFile> = file.listFiles()?.map { RawDocumentFile(it) }?.toTypedArray() ?: emptyArray()
    override fun getName(): String = file.name
    override fun getUri(): Uri = Uri.fromFile(file)
    override fun isDirectory(): Boolean = file.isDirectory
    /**
     * Zero for a missing file, as File.length gives.
     */
    override fun getLength(): Long = file.length()
}

/** A block FileCache runs through withContext (a Function2 of scope and continuation): its suspend body. */
abstract class StorageBlock : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * invoke starts run on the given continuation without dispatching; it returns
     * COROUTINE_SUSPENDED if run suspends, else run's value.
     */
    abstract suspend fun run(scope: CoroutineScope): Any?

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** FileCache.findFile's block (kind 0): the file of that name in the folder, or null. */
class FindFileTask(
    @JvmField val cache: FileCache, @JvmField val uri: Uri, @JvmField val name: String, completion: Any?, @JvmField val kind: Int,
) : StorageBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        // A folder that can't be found gives null, as no match does.
        val folder = FileCache.getOrCreate(cache, uri) ?: return null
        // Names match exactly and case-sensitively; with duplicates the first listed wins.
        return folder.listFiles().firstOrNull { it.name == name }
    }
}

/** FileCache.deleteFile's block: deletes the stored file (deleteWithRetries: up to five tries). */
class DeleteFileTask(@JvmField val status: DocumentFile, @JvmField val cache: FileCache, @JvmField val name: String, completion: Any?) :
    StorageBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        // The result of deleteWithRetries is passed on as it is.
        return cache.deleteWithRetries(status, name)
    }
}

// FileCache's members called from suspend code: the same calls, with the caller's continuation.
suspend fun FileCache.findFile(uri: Uri, name: String): DocumentFile? =
    suspendCoroutineUninterceptedOrReturn<Any?> { findFile(uri, name, it) } as DocumentFile?

suspend fun FileCache.createFile(uri: Uri, name: String, overwrite: Boolean): Uri? =
    suspendCoroutineUninterceptedOrReturn<Any?> { createFile(uri, name, overwrite, it) } as Uri?

@Suppress("UNCHECKED_CAST")
suspend fun FileCache.listFiles(uri: Uri): List<DocumentFileInfo> =
    suspendCoroutineUninterceptedOrReturn<Any?> { listFiles(uri, it) } as List<DocumentFileInfo>

/**
 * The cast applies to the value getDocumentFile returns or later resumes with.
 */
suspend fun FileCache.Companion.getDocumentFile(uri: Uri): DocumentFile? =
    suspendCoroutineUninterceptedOrReturn<Any?> { getDocumentFile(uri, it) } as DocumentFile?

/** The import kind of CacheStore (its primary the application, its secondary the dictionaries folder's FileCache). */
val CacheStore.application: Any? get() = primary
val CacheStore.fileCache: Any? get() = secondary
/**
 * Throws when secondary is null or not a FileCache; the property above returns it untyped.
 */
fun CacheStore.fileCache(): FileCache = secondary as FileCache
