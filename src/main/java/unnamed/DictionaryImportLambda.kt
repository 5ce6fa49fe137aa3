/*
 * Copies each picked Uri into a "dictionaries" folder under the app's external files directory,
 * one at a time, and publishes progress, error, finished or cancelled states to
 * importer.importState. Every saved file is also recorded in importer.savedList. The coroutine
 * state machine is written by hand: label 0 is the first entry and label 1 is the resume after the
 * copy on Dispatchers.IO suspends. Before suspending, the loop's locals are stored in fields so
 * that the resume continues with the same iterator and counters. Only names with one of the
 * accepted extensions are copied, and a file that already exists is never overwritten.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.app.Application
import android.net.Uri

import com.example.research.R
import com.example.research.ReSearchApplication

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class DictionaryImportLambda(
    val importer: DictionaryImportManager,
    val uris: List<Uri>,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(1, continuation), Function1<Continuation<Any?>, Any?> {

    /**
     * These fields carry the loop's locals across the suspension in withContext. They are written
     * just before label becomes 1 and read back in the label 1 branch.
     */
    lateinit var app: Application
    lateinit var dictionariesDir: File
    lateinit var uriIterator: Iterator<Uri>
    lateinit var currentFile: File
    var total: Int = 0
    var done: Int = 0
    var savedCount: Int = 0
    var label: Int = 0

    /**
     * Each call builds a fresh instance, so every run starts at label 0 with its own state.
     */
    override fun invoke(p1: Continuation<Any?>): Any? =
        DictionaryImportLambda(importer, uris, p1).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val importer = this.importer
        val app: Application
        val dir: File
        val total: Int
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                app = importer.application as ReSearchApplication
                val externalFilesDir = app.getExternalFilesDir(null)
                dir = File(externalFilesDir, "dictionaries")
                var count = uris.size
                // Total is at least 1, so the progress divisions never divide by zero; an empty
                // list gives total 1.
                if (count < 1) count = 1
                total = count
                (importer.savedList as MutableList<File>).clear()
                if (!dir.exists()) dir.mkdirs()
            }
            1 -> {
                app = this.app
                dir = this.dictionariesDir
                total = this.total
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val iterator: Iterator<Uri>
            var done: Int
            if (label == 0) {
                iterator = uris.iterator()
                done = 0
            } else {
                // On resume, PickedFileCopy has finished with currentFile, and result carries its
                // outcome; a failure is thrown by throwOnFailure.
                iterator = uriIterator
                done = this.done
                val file = currentFile
                try {
                    ResultUtils.throwOnFailure(result)
                    (importer.savedList as MutableList<File>).add(file)
                    // savedCount was set to next before suspending, so progress counts the file
                    // just copied; for example, 2 of 4 gives 0.5.
                    importer.importState.value =
                        ImportingProgress((savedCount.toFloat() / total).coerceIn(0.0f, 1.0f))
                } catch (e: Exception) {
                    // Remove a partially copied file before reporting the failure.
                    if (file.exists()) file.delete()
                    // The rethrow reaches the outer handlers, which publish an error or a
                    // cancellation.
                    throw e
                }
            }
            while (iterator.hasNext()) {
                val next = done + 1
                val uri = iterator.next()
                JobCheck.check(context)
                // A null name skips the Uri without any message, but it still counts toward done.
                val name = DictionaryImportManager.fileName(importer, uri)
                val progress = importer.importState
                if (name != null) {
                    // Rejecting separators, NUL, "." and ".." keeps File(dir, name) a direct entry
                    // of dir.
                    if (name.isEmpty() || name.contains('/') || name.contains('\\') || name.contains('\u0000') ||
                        name == "." || name == ".."
                    ) {
                        progress.value = ErrorMessage(app.getString(R.string.import_invalid_file_name, name))
                    } else {
                        val lower = name.lowercase(Locale.ROOT)
                        // Matching on the Locale.ROOT lowercase form makes "A.DSL" pass. Names
                        // with other endings are skipped silently.
                        if (lower.endsWith(".dsl") || lower.endsWith(".dsl.dz") || lower.endsWith(".gz")) {
                            // Progress before the copy uses done; for example, 1 done of 4 shows
                            // 0.25.
                            progress.value = ImportingProgress(done.toFloat() / total)
                            val file = File(dir, name)
                            if (file.exists()) {
                                progress.value = ErrorMessage(app.getString(R.string.import_file_exists, name))
                            } else {
                                try {
                                    // done and savedCount are stored as next, because a resume
                                    // treats this file as already handled.
                                    this.app = app
                                    this.dictionariesDir = dir
                                    this.uriIterator = iterator
                                    this.currentFile = file
                                    this.total = total
                                    this.done = next
                                    this.savedCount = next
                                    this.label = 1
                                    val copied = CoroutineUtils.withContext(
                                        Dispatchers.IO,
                                        PickedFileCopy(importer, uri, app, file, done, total, null),
                                        this,
                                    )
                                    // When the copy suspends, control returns here, and the resume
                                    // re-enters through the label 1 branch.
                                    if (copied === COROUTINE_SUSPENDED) return copied
                                    (importer.savedList as MutableList<File>).add(file)
                                    progress.value =
                                        ImportingProgress((next.toFloat() / total).coerceIn(0.0f, 1.0f))
                                } catch (e: Exception) {
                                    if (file.exists()) file.delete()
                                    throw e
                                }
                            }
                        }
                    }
                }
                // done advances for every Uri, skipped or not, so progress reflects the position
                // in the list.
                done = next
            }
            JobCheck.check(context)
            importer.importState.value = ImportFinished
        } catch (e: CancellationException) {
            importer.cleanUp()
            importer.importState.value = ImportCancelled
            throw e
        } catch (e: Exception) {
            val message = e.message
            importer.importState.value =
                ErrorMessage(app.getString(R.string.import_error, message ?: "Unknown error"))
        }
        return Unit
    }
}
