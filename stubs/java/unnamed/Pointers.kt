// Stand-ins for compose-ui's pointer input as the decompiled gesture loops read it: PointerChange (PointerInputChange; also InputChange),
// PointerEventData (PointerEvent: its changes and type; also InputEvent), HistoricalPoint, PointerPass/EventPass (PointerEventPass), PointerScope and
// PointerEventScope (AwaitPointerEventScope), and the await and check helpers of compose-foundation's gesture code under
// their decompiled holders. This tree delivers no pointer events: an await at a suspension point waits until its
// coroutine is cancelled (awaitWithTimeout gives null after its timeout, as withTimeoutOrNull does); an await called
// outside one (a body whose state machine the decompiler flattened) cancels its gesture loop.
@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

enum class PointerPass { Initial, Main, Final }

typealias EventPass = PointerPass

typealias PointerEventScope = PointerScope

typealias InputEvent = PointerEventData

typealias InputChange = PointerChange

class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
) {
    /** PointerInputChange(id, uptime, position, pressed, pressure, previousUptime, previousPosition, previousPressed, ...). */
    constructor(id: Long, uptime: Long, position: Long, pressed: Boolean, pressure: Any?, previousUptime: Long, previousPosition: Long,
                previousPressed: Boolean, type: Any?, hovering: Any?, historical: Any?, scrollDelta: Any?, originalPosition: Any?,
                classification: Any?) : this(id, uptime, position, pressed, previousPressed) {
        // Of the extra arguments this stub keeps only the scroll delta; compose-ui's
        // PointerInputChange also keeps pressure, previous uptime and previous position.
        if (scrollDelta is Long) delta = scrollDelta
    }

    private var consumed = false

    /** The historical points (HistoricalPoint) batched into this change, or null. */
    @JvmField var history: List<Any?>? = null

    val time: Long get() = uptimeMillis

    val uptime: Long get() = uptimeMillis

    /** The scroll delta (a packed Offset) of a scroll event's change. */
    @JvmField var delta: Long = 0L

    /** The position (a packed Offset) the press reports. */
    val timestamp: Long get() = position

    fun consume() {
        consumed = true
    }

    fun isConsumed(): Boolean = consumed
}

/** A historical point of a change: its position (packed Offset) and uptime. */
class HistoricalPoint(@JvmField val position: Long, @JvmField val time: Long)

class PointerEventData(@JvmField val changes: List<PointerChange>, @JvmField val type: Int) {
    val items: List<PointerChange> get() = changes
}

/** The pointer input handler a scope belongs to: the last event it had. */
class PointerHandler(@JvmField var lastEvent: PointerEventData)

/** The node a scope's handler is on: its size (a packed IntSize). */
class PointerNode(@JvmField val boundsSize: Long)

abstract class PointerScope(@JvmField val handler: PointerHandler, @JvmField val node: PointerNode) {
    abstract fun viewConfiguration(): Any?

    abstract fun touchPadding(): Long

    /** awaitPointerEvent(pass) on an explicit continuation. */
    fun awaitPointerEvent(pass: PointerPass, continuation: Continuation<Any?>): Any? = Pointers.waitForever(continuation)
}

/** The pointer tracker of a scrolling gesture: the pointer followed and its last position. */
class PointerTracker {
    @JvmField var activePointerId: Long = -1L
    @JvmField var lastPosition: Long = 0L
}

fun interface GestureStateSink {
    fun updateActive(active: Boolean)
}

object Pointers {
    private val forever: suspend () -> Any? = { awaitCancellation() }

    fun waitForever(continuation: Continuation<Any?>): Any? = forever.startCoroutineUninterceptedOrReturn(continuation)

    fun noPointerInput(): Nothing = throw CancellationException("No pointer input in this tree")
}

fun changedToUp(change: PointerChange): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

fun PointerScope.awaitEvent(pass: PointerPass): PointerEventData = Pointers.noPointerInput()

fun awaitFirstPress(scope: PointerScope): PointerChange = Pointers.noPointerInput()

fun awaitRelease(scope: PointerScope, pass: PointerPass): PointerChange? = Pointers.noPointerInput()

fun allPointersUp(event: PointerEventData): Boolean = event.changes.none { it.pressed }

suspend fun ((Any?) -> Any?).awaitEvent(pass: PointerPass): PointerEventData = awaitCancellation()

object PointerChecks {
    @JvmStatic fun changedToUp(change: PointerChange): Boolean = unnamed.changedToUp(change)

    /** Whether the change is outside the node's size (a packed IntSize) widened by the touch padding (a packed Size). */
    @JvmStatic fun isOutOfBounds(change: PointerChange, size: Long, padding: Long): Boolean {
        val x = Offset.x(change.position)
        val y = Offset.y(change.position)
        val dx = Float.fromBits((padding shr 32).toInt())
        val dy = Float.fromBits(padding.toInt())
        return x < -dx || x > (size shr 32).toInt() + dx || y < -dy || y > size.toInt() + dy
    }
}

object PointerUtils {
    @JvmStatic fun changedToUp(change: PointerChange): Boolean = unnamed.changedToUp(change)
}

object DragHelpers {
    /** Whether the pointer with this id is no longer down in the event. */
    @JvmStatic fun isPointerUp(event: PointerEventData?, id: Long): Boolean = event!!.changes.none { it.id == id && it.pressed }
}

object PointerEvents {
    /** awaitPointerEvent until a change comes, on an explicit continuation. */
    @JvmStatic fun awaitChange(scope: PointerScope, continuation: Continuation<Any?>, mask: Int): Any? = Pointers.waitForever(continuation)
}

object GestureAwaits {
    private suspend fun awaitWithTimeout(timeoutMillis: Long): Any? = withTimeoutOrNull(timeoutMillis) { awaitCancellation() }

    @JvmStatic fun awaitWithTimeout(scope: PointerScope, timeoutMillis: Long, block: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { awaitWithTimeout(timeoutMillis) }).startCoroutineUninterceptedOrReturn(continuation)
}

object InputGestures {
    suspend fun awaitPress(scope: (Any?) -> Any?): PointerChange = awaitCancellation()
}

object GestureWaits {
    suspend fun awaitRelease(scope: (Any?) -> Any?, pass: PointerPass): PointerChange? = awaitCancellation()
}

object EventChecks {
    /** Whether every pointer of the event is up. */
    @JvmStatic fun test(event: PointerEventData): Boolean = allPointersUp(event)
}
