@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.os.SystemClock
import android.util.Log
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/**
 * Indexes a dictionary and turns the outcome into a DictionaryInfo: an entry count and title on
 * success, otherwise an error message.
 */
class DictIndexCoroutine(
    @JvmField val dictName: String,
    @JvmField val dictPath: String,
    @JvmField val cacheDir: DictEngine,
    @JvmField val engine: SearchIndexReader,
    @JvmField val tokenizer: SearchIndexReader,
    @JvmField val normalizer: SearchIndexReader,
    uw1: Continuation<Any?>?
) : SuspendLambdaBase(1, uw1), (Any?) -> Any? {

    @JvmField
    var dictFile: File? = null

    @JvmField
    var dictNameLocal: String? = null

    @JvmField
    var result: DictionaryMetadata? = null

    @JvmField
    var startTime: Long = 0L

    @JvmField
    var stateIndex = 0

    override fun invoke(o: Any?): Any? {
        val uw1 = o as Continuation<Any?>?
        val r = tokenizer
        val s = normalizer
        return DictIndexCoroutine(dictName, dictPath, cacheDir, engine, r, s, uw1).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val s = ""
        val p = cacheDir
        val n = dictName
        val ey1 = COROUTINE_SUSPENDED
        val m = stateIndex
        val l: Long
        val j: String?
        var k: DictionaryMetadata?
        val i: File
        if (m != 0) {
            if (m != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            l = startTime
            k = result
            j = dictNameLocal
            i = dictFile!!
        } else {
            ResultUtils.throwOnFailure(o)
            // The existence check and the fallback title use dictName as a path, while the worker
            // receives dictPath.
            i = File(n)
            j = i.name
            l = SystemClock.elapsedRealtime()
            k = null
        }
        try {
            val o1: Any?
            if (m != 0) {
                ResultUtils.throwOnFailure(o)
                o1 = o
            } else {
                if (!i.exists()) {
                    Log.e("KotlinDictEngine", "indexDict() - dictionary file not found: " + n)
                    return DictionaryInfo("Dictionary file not found: " + n)
                }
                val file = File(dictPath)
                k = DictEngine.readHeader(p, n)
                val dispatcher = Dispatchers.Default
                val g = Dispatchers.IO
                val b = IndexWorker(cacheDir, dictName, file, engine, tokenizer, normalizer, null)
                // Locals are stored in fields before switching context so state 1 can restore
                // them, including the start time used in the error durations.
                dictFile = i
                dictNameLocal = j
                result = k
                startTime = l
                stateIndex = 1
                // IndexWorker runs on Dispatchers.IO. Its result must be a Number and becomes the
                // DictionaryInfo count.
                o1 = CoroutineHelpers.withContext(g, b as Function2<Any?, Any?, Any?>, this)
                if (o1 === ey1) {
                    return ey1
                }
            }
            val intValue = (o1 as Number).toInt()
            var a = k!!.title
            // Without a title in the header, the file name minus its extension is used.
            if (a.length == 0) {
                val name = i.name
                a = StringUtils.removeExtension(name)
            }
            return DictionaryInfo(intValue, a, "", false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: OutOfMemoryError) {
            Log.e("KotlinDictEngine", "indexDict() - OOM dict=" + j + ", durationMs=" + (SystemClock.elapsedRealtime() - l), e)
            (p.memoryTrimmer as MemoryTrimmer).trimMemory(80)
            val g = (p.cacheHolder as EngineCacheHolder).cache as LockedCache
            synchronized(g) {
                (g.entries as BoundedMap).clear()
            }
            return DictionaryInfo((p.context as ReSearchApplication)
                .getString(R.string.error_indexing_failed_with_message, "out of memory"))
        } catch (e: Exception) {
            Log.e("KotlinDictEngine", "indexDict() - error dict=" + j + ", durationMs=" + (SystemClock.elapsedRealtime() - l), e)
            val message = e.message
            return DictionaryInfo((p.context as ReSearchApplication)
                .getString(R.string.error_indexing_failed_with_message,
                    StringUtils.truncate(if (message != null) message else s, 20)))
        }
    }
}
