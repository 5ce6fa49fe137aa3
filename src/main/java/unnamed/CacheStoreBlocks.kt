package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.view.inputmethod.InputMethodManager
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The platform node provider of CacheStore's accessibility kind: node infos come from createNodeInfo. */
class CacheStoreNodeProvider(@JvmField val store: CacheStore) : AccessibilityNodeProvider() {
    /**
     * A null from createNodeInfo passes through as null.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? = store.createNodeInfo(virtualViewId)?.info
}

/** How CacheStore.applyCommands lists a failed command batch: the failing command marked with ">". */
class FailedCommandMarker(@JvmField val kind: Int, @JvmField val failed: Any?, @JvmField val owner: Any?) : (Any?) -> CharSequence {
    /**
     * For example, commands a, b, c with b failed give "   a", " > b", "   c". The match is by
     * identity, so an equal but distinct object is not marked.
     */
    override fun invoke(command: Any?): CharSequence = (if (command === failed) " > " else "   ") + command
}

/** CacheStore's input-method lookup (kind 15): the view's InputMethodManager, made on first use. */
class InputMethodManagerLookup(@JvmField val kind: Int, @JvmField val store: CacheStore) : () -> Any? {
    /**
     * Throws ClassCastException when primary is not a View.
     */
    override fun invoke(): Any? = (store.primary as View).context.getSystemService(InputMethodManager::class.java)
}

/** CacheStore.perform's block: runs the action in the store's input scope. */
class InputBlock(@JvmField val store: CacheStore, @JvmField val action: InputAction, completion: Any?) : suspend () -> Unit {
    /**
     * Throws ClassCastException when primary is not an InputScope.
     */
    override suspend fun invoke() = action.run(store.primary as InputScope)
}

/** CacheStore.sortInBatches' block: the external sort of the spill file into sorted batches (ExternalSortBatches). */
class BatchSortTask(
    private val input: java.io.File, private val onStatus: (String) -> Unit, private val batches: ArrayList<java.io.File>,
    private val onProgress: (Float) -> Unit, private val count: Int, private val store: CacheStore, private val batchSize: IntRef,
    private val config: Ref.ObjectRef<Any?>, private val batchCount: Int, private val startTime: Ref.LongRef, private val processed: IntRef,
    private val output: java.io.File, completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The sort gets fresh IntRefs seeded with the current values, so its changes never reach
        // batchSize or processed.
        val sizer = Ref.IntRef().apply { element = batchSize.element }
        val counter = Ref.IntRef().apply { element = processed.element }
        ExternalSortBatches(
            input, { onStatus(it as String) }, batches as ArrayList<Any?>, { onProgress(it as Float) },
            count, store, sizer, config as Ref.ObjectRef<CacheLimits>, batchCount, startTime, counter, output,
        ).run(scope)
        return Unit
    }
}

/** The index kind's limit tuner (its IndexSettings) and the dispatcher its sort batches run on. */
val CacheStore.limitTuner: IndexSettings? get() = primary as IndexSettings?
val CacheStore.workContext: CoroutineContext get() = secondary as CoroutineContext

/** One sort batch: its records sorted into their own file beside the index, for mergeBatches; returns the file. */
class BatchProcessCoroutine(
    @JvmField val records: ArrayList<IndexEntry>, @JvmField val number: Int, @JvmField val output: File, @JvmField val store: CacheStore,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Sorting in place before writing leaves each batch file sorted, as the merge requires.
        records.sort()
        // For example, output index.dat with number 3 gives index.dat.batch3 in the same
        // directory. When output has no parent, the file lands in the working directory.
        val file = File(output.parent, output.name + ".batch" + number)
        // Uses a 1 MiB buffer. use closes the stream, flushing it, even when a write throws.
        DataOutputStream(BufferedOutputStream(FileOutputStream(file), 1048576)).use { out ->
            val writer = StringEncoder(out)
            // Each record is written as key, headword, 8-byte offset, 4-byte length, and a reader
            // must follow this order.
            for (entry in records) {
                writer.write(entry.key)
                writer.write(entry.headword)
                out.writeLong(entry.offset)
                out.writeInt(entry.length)
            }
        }
        // The caller's list is empty on return.
        records.clear()
        return file
    }
}

/** Asks the memory figures whether the sort limits must shrink (adjustLimits); null keeps them. */
class TuneLimitsTask(@JvmField val tuner: IndexSettings, @JvmField val limits: CacheLimits, @JvmField val level: Int) : suspend (CoroutineScope) -> CacheLimits? {
    override suspend fun invoke(scope: CoroutineScope): CacheLimits? = adjustLimits(ManagerHolder(8, tuner.app), limits, level)
}
