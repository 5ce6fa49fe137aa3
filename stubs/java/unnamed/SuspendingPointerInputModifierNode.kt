// Stand-in for compose-ui's SuspendingPointerInputModifierNode: the PointerInputScope a pointerInput handler runs in, fed a
// touch's pointer events by ComposeHost.swipe (down, a move by dx, up); size and hit testing are not measured.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingPointerInputModifierNode(private val handler: PointerInputEventHandler, density: Float) :
    PointerInputScope, AwaitPointerEventScope, Density by Density(density) {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    override var currentEvent = PointerEvent(emptyList())
        private set
    override val size: IntSize get() = IntSize.Zero
    override val extendedTouchPadding: Size get() = Size.Zero
    override val viewConfiguration = object : ViewConfiguration {
        override val longPressTimeoutMillis get() = 400L
        override val doubleTapTimeoutMillis get() = 300L
        override val doubleTapMinTimeMillis get() = 40L
        override val touchSlop get() = 8f * density
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { events.cancel() }
            // The block may only await pointer events (restricted suspension), so it runs as its own coroutine, with no context.
            block.startCoroutine(this, Continuation(EmptyCoroutineContext) { continuation.resumeWith(it) })
        }

    /**
     * The pass is ignored here: each queued event goes once to whichever caller awaits next,
     * whatever pass it asked for. In compose-ui, each caller is resumed on the pass it asked for,
     * so one event reaches the Initial, Main and Final passes in turn.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = events.receive().also { currentEvent = it }

    /** Runs the handler over a touch that goes down, moves dx px sideways and goes up; then it is cancelled. */
    fun swipe(context: CoroutineContext, dx: Float) {
        send(0L, 0f, true, 0f, false)
        send(16L, dx, true, 0f, true)
        send(32L, dx, false, dx, true)
        val scope: PointerInputScope = this
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { with(handler) { scope.invoke() } }.cancel()
    }

    private fun send(time: Long, x: Float, pressed: Boolean, previousX: Float, previousPressed: Boolean) {
        events.trySend(PointerEvent(listOf(PointerInputChange(PointerId(0L), time, Offset(x, 0f), pressed, maxOf(time - 16L, 0L),
            Offset(previousX, 0f), previousPressed, false, PointerType.Touch))))
    }
}
