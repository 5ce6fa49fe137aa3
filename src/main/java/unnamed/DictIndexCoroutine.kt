/*
 * Indexes one dictionary file and reports the outcome as a DictionaryInfo rather than throwing for
 * ordinary errors. invoke makes a fresh instance with the same paths and helpers and runs it. In
 * state 0 the body checks the file, reads its header metadata, then suspends in withContext while
 * an IndexWorker builds the index; state 1 resumes with the worker's count. The file, file name,
 * metadata and start time are stored in fields before that suspension so the resumed run can use
 * them. Cancellation is rethrown, running out of memory trims memory and clears a cache, and other
 * exceptions become an error message.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.ComponentCallbacks2
import android.os.SystemClock
import android.util.Log
import com.example.research.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

class DictIndexCoroutine(
    @JvmField val localPath: String,
    @JvmField val indexPath: String,
    @JvmField val dictEngine: KotlinDictEngine,
    @JvmField val reader: SearchIndexReader,
    @JvmField val tokenizer: SearchIndexReader,
    @JvmField val normalizer: SearchIndexReader,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), (Any?) -> Any? {

    /**
     * These fields are filled just before the worker starts and read back in state 1.
     */
    @JvmField
    var dictFile: File? = null

    @JvmField
    var savedFileName: String? = null

    @JvmField
    var savedMetadata: DictionaryMetadata? = null

    /**
     * Elapsed-realtime milliseconds at the start of indexing, kept across the suspension so the
     * logged duration includes the worker's time.
     */
    @JvmField
    var startTime: Long = 0L

    /**
     * 0 before the worker starts and 1 after it; other values make a resume fail with an error.
     */
    @JvmField
    var stateIndex = 0

    override fun invoke(completionArg: Any?): Any? {
        val completion = completionArg as Continuation<Any?>?
        return DictIndexCoroutine(localPath, indexPath, dictEngine, reader, tokenizer, normalizer, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = stateIndex
        val started: Long
        val fileName: String?
        var metadata: DictionaryMetadata?
        val localFile: File
        if (state != 0) {
            if (state != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            started = startTime
            metadata = savedMetadata
            fileName = savedFileName
            localFile = dictFile!!
        } else {
            ResultUtils.throwOnFailure(resumeResult)
            // The existence check and the fallback title use the dictionary file (localPath), while
            // the worker writes the index (indexPath).
            localFile = File(localPath)
            fileName = localFile.name
            started = SystemClock.elapsedRealtime()
            metadata = null
        }
        try {
            val count: Any?
            if (state != 0) {
                ResultUtils.throwOnFailure(resumeResult)
                count = resumeResult
            } else {
                if (!localFile.exists()) {
                    Log.e("KotlinDictEngine", "indexDict() - dictionary file not found: " + localPath)
                    // A missing file returns an error result without reading the header or running
                    // the worker.
                    return DictionaryInfo("Dictionary file not found: " + localPath)
                }
                val file = File(indexPath)
                metadata = KotlinDictEngine.readHeader(dictEngine, localPath)
                val worker = IndexWorker(dictEngine, localPath, file, reader, tokenizer, normalizer, null)
                dictFile = localFile
                savedFileName = fileName
                savedMetadata = metadata
                startTime = started
                stateIndex = 1
                // IndexWorker runs on Dispatchers.IO. Its result must be a Number and becomes the
                // DictionaryInfo count.
                count = CoroutineHelpers.withContext(Dispatchers.IO, worker as Function2<Any?, Any?, Any?>, this)
                if (count === suspended) {
                    return suspended
                }
            }
            // A worker result that is not a Number throws ClassCastException, which the Exception
            // handler below turns into an error DictionaryInfo.
            val entryCount = (count as Number).toInt()
            var title = metadata!!.title
            // Without a title in the header, the file name minus its extension is used.
            if (title.length == 0) {
                val name = localFile.name
                title = StringUtils.removeExtension(name)
            }
            return DictionaryInfo(entryCount, title, "", false)
        } catch (e: CancellationException) {
            // This handler must come before the Exception handler, because CancellationException
            // is an Exception and would otherwise be reported as an indexing error.
            throw e
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own handler. After
            // logging, memory is trimmed at TRIM_MEMORY_COMPLETE and the shared cache is emptied
            // while holding the cache's own lock.
            Log.e("KotlinDictEngine", "indexDict() - OOM dict=" + fileName + ", durationMs=" + (SystemClock.elapsedRealtime() - started), e)
            (dictEngine.memoryTrimmer as SearchIndexReader).trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
            val cache = dictEngine.cacheHolder.cache as LockedCache
            synchronized(cache) {
                (cache.entries as BoundedMap).clear()
            }
            return DictionaryInfo(dictEngine.context
                .getString(R.string.error_indexing_failed_with_message, "out of memory"))
        } catch (e: Exception) {
            // The user-facing message is the exception message passed through StringUtils.truncate
            // with 20, or an empty string when the exception has no message.
            Log.e("KotlinDictEngine", "indexDict() - error dict=" + fileName + ", durationMs=" + (SystemClock.elapsedRealtime() - started), e)
            val message = e.message
            return DictionaryInfo(dictEngine.context
                .getString(R.string.error_indexing_failed_with_message,
                    StringUtils.truncate(if (message != null) message else "", 20)))
        }
    }
}
