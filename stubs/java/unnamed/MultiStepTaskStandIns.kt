// Stand-in for the library internals MultiStepTask's library cases reach (compose-foundation's BackgroundNode, TextLinkScope and TextFieldState, compose-runtime's slot-table lookup, OkHttp's HTTP/2 connection, SaveableStateHolder's scope): small shapes; no job reaches these cases.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.internal.http2.ErrorCode

/** compose-foundation's BackgroundNode: its shape and the outline last made for it (case 7). */
class BackgroundNode(@JvmField val shape: Shape) {
    @JvmField var lastOutline: Outline? = null
}

/** compose-foundation's TextLinkScope: the text and the annotators applied to it in order (case 8). */
class TextTransformChain(@JvmField var current: TextFieldCharSequence?) {
    @JvmField val transforms = SnapshotStateList<Any?>()
}

/** compose-foundation's TextAnnotatorScope: the text as the annotators leave it. */
class TextTransformScope(@JvmField var text: TextFieldCharSequence?)

/** compose-runtime's composition as its slot-table lookup reads it (case 10). */
class CompositionHolder(@JvmField val composition: CompositionState)

class CompositionState(@JvmField val groupTable: GroupTable, @JvmField val active: Boolean) {
    fun extraEntries(): List<Any?> = emptyList()
}

/** The slot table: five ints per group (key, flags, parent, size, slot anchor) and the slots; bit 29 of the flags marks a group object. */
class GroupTable(@JvmField val groups: IntArray, @JvmField val groupsSize: Int, @JvmField val slots: Array<Any?>, @JvmField val slotsSize: Int) {
    fun openReader() = GroupReader(this)
}

class GroupReader(table: GroupTable) {
    @JvmField val groups = table.groups
    @JvmField val groupsSize = table.groupsSize
    @JvmField val slotsSize = table.slotsSize
    private val slots = table.slots

    fun hasGroupObject(group: Int) = (groups[group * 5 + 1] and (1 shl 29)) != 0
    fun groupObject(group: Int): Any? = slots[groups[group * 5 + 4]]
    fun slotAt(group: Int, slot: Int): Any? = slots[groups[group * 5 + 4] + slot]
    fun close() {}
}

object GroupTables {
    @JvmStatic fun slotAnchor(groups: IntArray, group: Int) = groups[group * 5 + 4]
}

object GroupPaths {
    /** The groups from the root down to the group (by their parents), then the slot when there is one. */
    @JvmStatic
    fun collectPath(reader: GroupReader, group: Int, slot: Int?): ArrayList<Any?> {
        val path = ArrayList<Any?>()
        var g = group
        while (g >= 0 && g < reader.groupsSize) {
            path.add(0, g)
            g = reader.groups[g * 5 + 2]
        }
        if (slot != null) path.add(slot)
        return path
    }
}

class GroupLocation(@JvmField val group: Int, @JvmField val slot: Int?)

/** A remembered value wrapped in the slot table (compose-runtime's RememberObserverHolder). */
class ValueWrapper(@JvmField val value: Any?)

class LookupResult(@JvmField val entries: List<Any?>, @JvmField val active: Boolean)

/** What case 11 measures. */
class MeasureInput

/** A pointer-input handler with its event callback (case 12). */
class InputHandler(@JvmField val onEvent: (Any?) -> Any?)

/** The identity transform case 16 applies (owner not identified). */
object DefaultTransform : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/** OkHttp's Http2Connection as ReaderRunnable applies settings on it (cases 17-19). */
class Http2Connection(@JvmField val listener: Http2Listener, @JvmField val writer: Http2Writer, @JvmField val taskQueue: Executor,
    @JvmField val connectionName: String) {
    @JvmField var peerSettings = Settings()
    @JvmField val streams = LinkedHashMap<Int, Http2Stream>()

    /**
     * Only the open streams are closed. connectionCode is ignored, and no GOAWAY is sent, unlike
     * OkHttp, which also closes the writer, the socket and the task queues.
     */
    fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        val open = synchronized(this) { streams.values.toList().also { streams.clear() } }
        for (stream in open) {
            try {
                stream.close(streamCode, cause)
            } catch (ignored: IOException) {
            }
        }
    }
}

abstract class Http2Listener {
    @Throws(IOException::class)
    abstract fun onStream(stream: Http2Stream)

    open fun onSettings(connection: Http2Connection, settings: Settings) {}
}

open class Http2Writer {
    @Throws(IOException::class)
    open fun applySettings(settings: Settings) {}
}

class Http2Stream {
    @JvmField var writeBytesMaximum = 0L
    @JvmField var errorCode: ErrorCode? = null

    @Throws(IOException::class)
    fun close(code: ErrorCode, cause: IOException?) {
        // Only the first code is kept, and cause is ignored. OkHttp also sends RST_STREAM and
        // removes the stream from its connection.
        synchronized(this) { if (errorCode == null) errorCode = code }
    }
}

class ReaderRunnable(@JvmField val connection: Any?)

object TaskQueues {
    @JvmStatic fun execute(queue: Executor, name: String, block: () -> Any?) = queue.execute { block() }
}

/** What SaveableStateHolder's content renders into (case 21). */
interface RenderTarget

class RenderScope(@JvmField val target: RenderTarget, @JvmField val restored: Map<*, *>, @JvmField val holder: SaveableStateHolder)

/** compose-foundation's TextFieldState as case 22 clears it: an edit on a buffer, committed; busy while it runs. */
class EditableTextState(initial: CharSequence) {
    @JvmField val busyState: MutableState<Any?> = mutableStateOf(false)
    var text: CharSequence = initial
        private set
    var editing = false
        private set

    fun startEdit(): TextFieldBuffer {
        busyState.value = true
        return TextFieldBuffer(text, RangeUtils.pack(text.length, text.length))
    }

    fun commitEdit(buffer: TextFieldBuffer) {
        text = buffer.text.toString()
    }

    fun setEditing(value: Boolean) {
        editing = value
    }
}

/** A counter whose reaching zero case 24 signals (owner not identified). */
class PendingCounter(@JvmField val counter: AtomicInteger)

fun interface Signal {
    fun fire()
}

/** A visitor of a scatter set's elements (case 26). */
fun interface ElementVisitor {
    fun visit(element: Any?)
}
