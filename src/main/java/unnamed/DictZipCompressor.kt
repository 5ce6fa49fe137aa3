/*
 * Builds a dictzip (.dz) copy of the content at indexUri, found or created under dictUri, as a
 * resumable suspend lambda whose label records which suspending call it is waiting on. It first
 * looks up name.dz: a file that passes the format check is kept and reported as success, and
 * anything else found there is deleted. It then creates a new .dz file and streams the index into
 * it through DictZipFormat.compress with a progress callback, deleting the new file again if
 * compression fails. Fields carry the streams, target URI and name across suspensions, and each
 * path returns a Result, with caught exceptions logged and turned into failures.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import android.content.Context
import android.net.Uri
import android.util.Log
import com.example.research.ReSearchApplication
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DictZipCompressor(
    val dictName: String,
    val storage: CacheStore,
    val dictUri: Uri,
    val indexUri: Uri,
    val progress: (Any?) -> Any?,
    continuation: Continuation<*>?
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Holds the .dz name across the lookup and stale-file delete suspensions, and is cleared
     * before createFile because no later step needs it.
     */
    var dzFileName: String? = null
    /**
     * URI of the newly created .dz file, saved before the length query so that the resumed step 4
     * still knows which file to write and, on failure, delete.
     */
    var dzUri: Uri? = null
    /**
     * Reused slot: it holds the input stream while waiting at label 4, then the failed compression
     * Result while the partial file is deleted at label 5.
     */
    var pendingResource: Any? = null
    var savedName: String? = null
    var savedListener: ((Any?) -> Any?)? = null
    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null
    /**
     * Resume point: 0 start, 1 after findFile, 2 after deleting a stale .dz, 3 after createFile, 4
     * after the index length query, 5 after deleting a failed output.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh copy through create, so a run starts at label 0 with empty
        // saved fields.
        return (create(p1, p2 as Continuation<*>) as DictZipCompressor).invokeSuspend(Unit)
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Any?> {
        return DictZipCompressor(dictName, storage, dictUri, indexUri, progress, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val indexUri = this.indexUri
        val documents = DocumentOps.INSTANCE
        val storage = this.storage
        val fileCache = storage.fileCache as FileCache
        val context: Context = storage.application as ReSearchApplication
        val step = label
        var outcome: Any = Unit
        val dictUri = this.dictUri
        var name: String? = dictName
        val suspended: Any = COROUTINE_SUSPENDED
        when (step) {
            // Only the first entry checks the incoming result here; resumed steps check it in
            // their own branch below, and any unknown label is rejected.
            0 -> ResultUtils.throwOnFailure(result)
            1, 2, 3, 4, 5 -> {}
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            var fileName: String? = null
            var found: Any? = null
            when (step) {
                0 -> {
                    // For example, a dictName of "wordnet" looks up "wordnet.dz".
                    fileName = name + ".dz"
                    dzFileName = fileName
                    label = 1
                    found = fileCache.findFile(dictUri, fileName!!, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    fileName = dzFileName
                    ResultUtils.throwOnFailure(result)
                    found = result
                }
                2 -> {
                    fileName = dzFileName
                    ResultUtils.throwOnFailure(result)
                }
            }
            // Steps 0 and 1 share this check; a resume at any later label skips past it.
            if (step <= 1) {
                val existing = found as DocumentFile?
                if (existing != null && existing.exists()) {
                    val path = existing.uri.path
                    if (path != null) {
                        // An existing valid .dz file is kept as it is
                        var valid: Boolean
                        // Any exception while opening or checking the file counts as invalid, so a
                        // broken file is replaced instead of aborting the run.
                        try {
                            val file = RandomAccessFile(path, "r")
                            try {
                                valid = DictZipFormat.isValidDictZip(file)
                            } catch (t: Throwable) {
                                file.closeFinally(t)
                                throw t
                            }
                            file.close()
                        } catch (e: Exception) {
                            valid = false
                        }
                        if (valid) {
                            // Success with nothing written, because the existing file passed the
                            // check.
                            return Result<Any?>(outcome)
                        }
                    }
                    // Reached when the file has no path or failed the check; it is deleted before
                    // a new one is created under the same name.
                    val staleUri = existing.uri
                    dzFileName = fileName
                    dzUri = null
                    label = 2
                    if (documents.deleteDocument(context, staleUri, this) === suspended) {
                        return suspended
                    }
                }
            }
            var created: Any? = null
            if (step <= 2) {
                // The name is not needed after the create, and a null URI from createFile becomes
                // an error result at the next step.
                dzFileName = null
                dzUri = null
                label = 3
                created = fileCache.createFile(dictUri, fileName!!, false, this)
                if (created === suspended) {
                    return suspended
                }
            } else if (step == 3) {
                ResultUtils.throwOnFailure(result)
                created = result
            }
            var target: Uri? = null
            var input: InputStream? = null
            var listener: ((Any?) -> Any?)? = null
            lateinit var output: OutputStream
            lateinit var resource: Closeable
            var queried: Any? = null
            if (step <= 3) {
                val createdUri = created as Uri?
                if (createdUri == null) {
                    val error = Exception("Failed to create .dz file")
                    return Result.failure<Any?>(error)
                }
                target = createdUri
                // Input comes from indexUri; dictUri only locates where the .dz file is found and
                // created.
                val source = context.contentResolver.openInputStream(indexUri)
                if (source == null) {
                    val error = Exception("Failed to open input stream")
                    return Result.failure<Any?>(error)
                }
                input = source
                listener = progress
                var failure: Any? = null
                try {
                    // Mode "wt" truncates the target, so a reused file does not keep bytes from an
                    // earlier write.
                    val sink = context.contentResolver.openOutputStream(createdUri, "wt")
                    if (sink == null) {
                        val error = Exception("Failed to open output stream")
                        failure = Result.failure<Any?>(error)
                    } else {
                        output = sink
                        // Everything needed after the length query is saved in fields, since
                        // locals are lost when the lambda suspends.
                        dzFileName = null
                        dzUri = createdUri
                        pendingResource = source
                        savedName = name
                        savedListener = listener
                        inputStream = source
                        outputStream = sink
                        label = 4
                        // Fetches the index document so its length can be given to the compressor;
                        // the answer arrives either here or as the result at label 4.
                        queried = FileCache.getDocumentFile(indexUri, this)
                    }
                } catch (t: Throwable) {
                    // Closes the input stream, and the output stream once it is open, if opening
                    // it or the query throws, so neither leaks.
                    outputStream.closeFinally(t)
                    source.closeFinally(t)
                    throw t
                }
                // With no output stream, the input is closed before the failure is returned.
                if (failure != null) {
                    source.close()
                    return failure
                }
                if (queried === suspended) {
                    return suspended
                }
                resource = source
            } else if (step == 4) {
                // Restores the streams, listener, name and target saved before suspending at label
                // 4; a failed query closes both streams before rethrowing.
                output = outputStream!!
                input = inputStream
                listener = savedListener
                name = savedName
                resource = pendingResource as Closeable
                target = dzUri
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (t: Throwable) {
                    output.closeFinally(t)
                    resource.closeFinally(t)
                    throw t
                }
                queried = result
            }
            var compressed: Any? = null
            if (step <= 4) {
                try {
                    val indexFile = queried as DocumentFile?
                    val length = if (indexFile != null) indexFile.length else 0L
                    // Counters start at -1 and -25 and the time mark at 0, held in refs so the
                    // callback can update them between calls.
                    val progressMark = IntRef(0)
                    progressMark.element = -1
                    val logMark = IntRef(0)
                    logMark.element = -25
                    val timeMark = Ref.LongRef()
                    try {
                        compressed = DictZipFormat.compress(input, output, length, name, ProgressCallback(progressMark, timeMark, listener, logMark, 4))
                    } catch (t: Throwable) {
                        output.closeFinally(t)
                        throw t
                    }
                    // Output is closed before input; on a throw each is closed with the cause
                    // attached and the throwable is rethrown.
                    output.close()
                } catch (t: Throwable) {
                    resource.closeFinally(t)
                    throw t
                }
                resource.closeFinally(null)
                // Success is any compress result that is not a failure; its value is not used.
                if (!ResultUtils.isFailure(compressed)) {
                    return Result<Any?>(outcome)
                }
                // A failed compression leaves no partial .dz file behind
                dzFileName = null
                dzUri = null
                // The failure is kept in pendingResource so its cause survives the delete
                // suspension and is read again at label 5.
                pendingResource = compressed
                savedName = null
                savedListener = null
                inputStream = null
                outputStream = null
                label = 5
                if (documents.deleteDocument(context, target, this) === suspended) {
                    return suspended
                }
            } else {
                compressed = pendingResource
                ResultUtils.throwOnFailure(result)
            }
            val error = ResultUtils.exceptionOrNull(compressed)
            // Uses the compressor's own exception when there is one, otherwise a generic
            // "Compression failed".
            val cause: Throwable = if (error == null) Exception("Compression failed") else error
            outcome = createFailure(cause)
        } catch (e: Exception) {
            // Exceptions from any step, including a failed delete or create, end up here as a
            // failure Result; throwables that are not Exceptions still propagate.
            Log.e("DictionaryExtractor", "Error compressing to DictZip", e)
            outcome = createFailure(e)
        }
        return Result<Any?>(outcome)
    }
}
