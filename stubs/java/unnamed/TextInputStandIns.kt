// Stand-in for the compose-ui/foundation text-input pieces that CacheStore's merged kinds use: the edit processor's buffer and
// commands (EditBuffer = EditingBuffer, EditCommand, EditValue = TextFieldValue, Change/ChangeList), TextRange packing (SelectionRange,
// SpanUtils.pack), the text-field input session (InputController, InputScope, InputBlock's action, InputPriority = MutatePriority),
// selection markers, the caret/boundary finder's interfaces, the span setters of the accessibility text and emoji2's span pieces.
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/** One recorded change: its range now and the range it replaced. */
class Change(@JvmField var start: Int, @JvmField var end: Int, @JvmField var originalStart: Int, @JvmField var originalEnd: Int)

/** The buffer's text (a gap buffer in compose). */
class EditText(initial: String) {
    private val builder = StringBuilder(initial)
    fun length() = builder.length
    fun replace(start: Int, end: Int, text: String) { builder.replace(start, end, text) }
    override fun toString() = builder.toString()
}

class EditBuffer(text: String, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField val text = EditText(text)
    @JvmField var compositionRange: Long? = null
    fun composition(): Any? = compositionRange?.let { SelectionRange(it) }
}

interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}

class EditValue(@JvmField val text: AnnotatedString, @JvmField val selection: Long, @JvmField val composition: Any?)

/** TextRange: start in the high 32 bits, end in the low. */
class SelectionRange(@JvmField val packed: Long) {
    override fun toString() = describe(packed)

    companion object {
        @JvmStatic fun start(packed: Long) = (packed shr 32).toInt()
        @JvmStatic fun end(packed: Long) = (packed and 0xFFFFFFFFL).toInt()
        @JvmStatic fun describe(packed: Long) = "TextRange(" + start(packed) + ", " + end(packed) + ")"
        @JvmStatic fun isReversed(packed: Long) = start(packed) > end(packed)
        @JvmStatic fun min(packed: Long) = minOf(start(packed), end(packed))
        @JvmStatic fun max(packed: Long) = maxOf(start(packed), end(packed))
    }
}

object SpanUtils {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic fun setColor(text: Spannable, color: Long, start: Int, end: Int) {
        if (color != 16L) text.setSpan(ForegroundColorSpan(ColorValue.toArgb(color)), start, end, 33)
    }

    /** A font size in sp (packed TextUnit: the float in the low bits, 0 when unspecified). */
    @JvmStatic fun setFontSize(text: Spannable, fontSize: Long, density: Float, start: Int, end: Int) {
        val sp = java.lang.Float.intBitsToFloat((fontSize and 0xFFFFFFFFL).toInt())
        if (fontSize != 0L && sp > 0f) text.setSpan(AbsoluteSizeSpan(Math.round(sp * density)), start, end, 33)
    }

    @JvmStatic fun setLocale(text: Spannable, locale: Locale?, start: Int, end: Int) {
        if (locale != null) text.setSpan(LocaleSpan(locale), start, end, 33)
    }
}

enum class InputPriority { Default, UserInput, PreventUserInput }

interface InputAction {
    suspend fun run(scope: InputScope)
}

/** The text-field input session: mutations run one at a time under a priority. */
class InputController {
    private val mutex = kotlinx.coroutines.sync.Mutex()
    @JvmField val scope = InputScope(this)

    /**
     * The priority is ignored here, so calls wait their turn. Compose's MutatorMutex instead
     * cancels a running mutation whose priority is equal or lower. A lower-priority caller is
     * cancelled there rather than queued.
     */
    suspend fun mutate(priority: InputPriority, block: suspend () -> Unit) {
        mutex.lock()
        try {
            block()
        } finally {
            mutex.unlock()
        }
    }
}

class InputScope(@JvmField val controller: InputController)

interface SelectionMarker
interface SelectionEndpoint

class SelectionAnchor(@JvmField val offset: Int)

class SelectionLayout(private val start: SelectionAnchor, private val end: SelectionAnchor) {
    fun startAnchor() = start
    fun endAnchor() = end
}

class SelectionOwner(private val layout: SelectionLayout) {
    fun layout() = layout
}

class SelectionSource(@JvmField val owner: Any?)

class StartMarker(@JvmField val source: SelectionSource, @JvmField val anchor: SelectionAnchor) : SelectionMarker
class EndMarker(@JvmField val source: SelectionSource, @JvmField val anchor: SelectionAnchor, @JvmField val position: Long, @JvmField val visible: Boolean) : SelectionEndpoint

/** The interfaces CacheStore's merged kinds implement. */
interface Trigger { fun trigger() }
interface Equivalence { fun isEquivalent(first: Any?, second: Any?): Boolean }
interface CaretFinder {
    fun previousCaret(offset: Int): Int
    fun nextCaret(offset: Int): Int
    fun previousBoundary(offset: Int): Int
    fun nextBoundary(offset: Int): Int
}
interface MarkerPair {
    fun startMarker(): SelectionMarker
    fun endMarker(): SelectionEndpoint
}
interface SetPruner { fun prune(set: TrackedSet) }
interface Cancelable {
    fun cancel()
    fun dispose()
    suspend fun perform(action: InputAction)
}
interface EntrySource {
    fun entries(index: Int?): List<*>
    fun isReady(): Boolean
}
interface EmojiCallback {
    fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean
    fun getResult(): Any?
}

/** A key for grouping elements. */
fun interface KeyMapper { fun map(element: Any?): Any? }

/** androidx.collection's MutableScatterSet as the pruner walks it: elements, links (next index in bits 31..61) and head. */
class OrderedSet {
    @JvmField var elements = arrayOfNulls<Any?>(16)
    @JvmField var links = LongArray(16)
    @JvmField var head = Int.MAX_VALUE
}

class TrackedSet(@JvmField val backing: Any?) {
    @JvmField val removed = ArrayList<Any?>()
    fun remove(element: Any?) = removed.add(element)
}

/** androidx.collection's MutableObjectIntMap as the pruner uses it. */
class ObjectIntMap {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(16)

    fun clear() { keys.clear() }
    fun findIndex(key: Any?) = keys.indexOf(key)
    fun set(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) { keys.add(key); index = keys.size - 1 }
        if (index >= values.size) values = values.copyOf(values.size * 2)
        values[index] = value
    }
}

object ObjectIntMaps {
    @JvmStatic fun create() = ObjectIntMap()
}

class ObjectMap : HashMap<Any?, Any?>()
class IntListBuffer(initialCapacity: Int) : ArrayList<Int>(maxOf(initialCapacity, 0))
class SparseObjects : HashMap<Int, Any?>()

object SortedArrays {
    @JvmStatic fun binarySearch(array: IntArray, size: Int, value: Int) = java.util.Arrays.binarySearch(array, 0, size, value)
}

class AtomicState(initial: Int) {
    private val value = AtomicInteger(initial)
    fun get() = value.get()
    fun compareAndSet(expected: Int, update: Int) = value.compareAndSet(expected, update)
}

/** A task run once on dispose. */
class ScheduledTask(private val action: Runnable) {
    companion object {
        @JvmStatic fun execute(task: ScheduledTask) = task.action.run()
    }
}

/** A pointer as a pointer-input change reports it. */
class PointerData(@JvmField val id: Long, @JvmField val pressed: Boolean)

/** A text buffer with a cursor into its content. */
class TextBuffer(@JvmField val content: CharSequence, @JvmField val cursor: Int) {
    fun offsetOf(text: CharSequence, cursor: Int) = minOf(cursor, text.length)
}

/** emoji2's EmojiMetadata, EmojiSpan and the spannable it fills. */
class EmojiMetadata(@JvmField val flags: Int)
class EmojiSpan(@JvmField val metadata: EmojiMetadata)
class EmojiSpannable(@JvmField val text: Spannable) {
    fun setSpan(span: Any, start: Int, end: Int, flags: Int) = text.setSpan(span, start, end, flags)
}

/** A value with the version it was emitted under (equal payloads of two emits still differ). */
class Versioned(@JvmField val version: Any?, @JvmField val value: Any?)

/** Content sources as CacheStore.copy combines them. */
interface ContentSource
open class ContentState
open class DefaultContentSource : ContentSource
