// Stand-ins for what StateTaskCoroutine's bodies reach (compose-foundation, compose-ui, paging; some owners unknown), by body:
// 0 SnapshotReader/StateUpdater/CollectorAdapter (a snapshot state's later values to a change callback); 1, 15, 16
// GestureNode/TapNode/PressInputNode with their pointer input (GestureInput), GestureTracker and InputLoop (gesture blocks) and
// GestureScopes.runHandler (awaitPointerEventScope: no pointer events come in this tree, so it waits until cancelled); 2
// ItemListHolder/ItemListState/ListEntry; 3 StateSender/PresetSignals (emit on a shared flow); 4 PendingTasks; 5
// OffsetAnimationHolder and FrameListener (a per-frame block); 6 MagnifierNode/MagnifierHolder, FrameTick/FrameCallbackAdapter
// (a withFrameNanos callback); 7 FadeController; 8 ChannelOwner/ChannelTask; 9 paging's PageFetcherSnapshot jump wait:
// PageEventWatcher, HintSource (HintHandler.hintFor), MergedStreams/ChannelFlowWrapper (merge with a buffer), IndexedTask
// kind 10 (the jump-threshold predicate), LoadCallback (the jump callback); 11 DragNode/DragItem/DropHandler; 12
// PointerHandlerNode (SuspendingPointerInputModifierNode: its handler); 13 CounterNode/CounterReader/LatestCollector; 14
// ScopedWorker. Also the explicit-continuation forms the decompiled bodies call: PendingWork.execute (Deferred.await),
// PointerInputEventHandler.invoke, Channel.awaitNext (receive) and MonotonicFrameClock.awaitFrame (withFrameNanos).
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge

typealias ValueRef = Ref.ObjectRef<Any?>

fun PendingWork.execute(continuation: Continuation<Any?>): Any? {
    val work = this
    return (suspend { work.await() }).startCoroutineUninterceptedOrReturn(continuation)
}

fun PointerInputEventHandler.invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
    val handler = this
    return (suspend { with(handler) { (scope as PointerInputScope).invoke() } }).startCoroutineUninterceptedOrReturn(continuation)
}

fun Channel.Factory.awaitNext(channel: ReceiveChannel<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation)

fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? {
    val clock = this
    return (suspend { clock.withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
}

class SnapshotReader(@JvmField val kind: Int, @JvmField val state: ObservedState) : () -> Any? {
    override fun invoke(): Any? = state.current
}

/** The change callback of body 0: what its owner does with a change is not known here; it keeps the last one. */
class StateUpdater(@JvmField val kind: Int, @JvmField val state: ObservedState) : (Any?) -> Unit {
    @JvmField var last: Any? = null
    override fun invoke(value: Any?) {
        last = value
    }
}

class CollectorAdapter(@JvmField val block: (Any?) -> Unit, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = block(value)
}

class GestureInput(@JvmField val scope: PointerScope?)

class GestureNode(@JvmField val input: GestureInput)
class TapNode(@JvmField val input: GestureInput)
class PressInputNode(@JvmField val input: GestureInput)

/** A gesture block (awaitEachGesture's body); it runs only on pointer events, which this tree does not deliver. */
class GestureTracker(@JvmField val first: IntRef, @JvmField val second: IntRef, @JvmField val third: IntRef, @JvmField val node: Any?,
                     @JvmField val kind: Int)

class InputLoop(@JvmField val kind: Int, @JvmField val ref: Any?, @JvmField val node: Any?)

object GestureScopes {
    @JvmStatic fun runHandler(scope: PointerScope?, block: Any?, continuation: Continuation<Any?>): Any? = Pointers.waitForever(continuation)
}

class ListEntry(@JvmField val selected: Boolean)
class ItemListState(@JvmField val itemsFlow: Flow<Any?>)
class ItemListHolder(@JvmField val state: ItemListState)

object PresetSignals {
    @JvmField val initial: Any = Unit
}

class StateSender(@JvmField val flow: MutableSharedFlow<Any?>) {
    fun emitValue(value: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { flow.emit(value) }).startCoroutineUninterceptedOrReturn(continuation)
}

object PendingTasks {
    /** Starts the pending task (its owner is not known here): nothing to run, so it returns at once. */
    @JvmStatic fun start(task: PendingTask, argument: Any?, continuation: Continuation<Any?>): Any? = Unit
}

class OffsetAnimationHolder(@JvmField val animatable: AnimationState)

class FrameListener(@JvmField val kind: Int) : (AnimatedState) -> Any? {
    override fun invoke(scope: AnimatedState): Any? = Unit
}

class MagnifierHolder(@JvmField val magnifier: Any)

class MagnifierNode {
    @JvmField var magnifierHolder: MagnifierHolder? = null
    @JvmField var updateChannel: Channel<Any?>? = null
}

class FrameTick(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

class FrameCallbackAdapter(@JvmField val tick: (Long) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = tick(frameTimeNanos)
}

class FadeController(@JvmField val progress: AnimatableValue)

class ChannelOwner(@JvmField val events: Channel<Any?>)

/** A coroutineScope block (kind 4 over a channel owner's events); its body is not known here. */
class ChannelTask(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val events: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

fun interface HintSource {
    fun streamFor(direction: LoadType): Flow<Any?>
}

fun interface LoadCallback {
    fun fire()
}

class PageEventWatcher(@JvmField val loadStates: HintSource, @JvmField val tag: Any?, @JvmField val onLoaded: LoadCallback,
                       @JvmField val jumpThreshold: Int)

class MergedStreams(@JvmField val kind: Int, @JvmField val streams: Array<Flow<Any?>>)

/**
 * The context is ignored here, whereas kotlinx's merge runs its collection in that context, as
 * flowOn would.
 */
class ChannelFlowWrapper(merged: MergedStreams, context: kotlin.coroutines.CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<Any?> by merge(*merged.streams).buffer(capacity, overflow)

/** A merged suspend block: kind 10 is the jump predicate of a page watcher (a hint beyond its jump threshold); kind 1 a scoped worker's block, not known here. */
class IndexedTask(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val target: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, completion: Any?): Any? {
        if (kind == 10) {
            val hint = value as ViewportHint
            val threshold = (target as PageEventWatcher).jumpThreshold
            return hint.first * -1 > threshold || hint.second * -1 > threshold
        }
        return Unit
    }
}

class DragItem

fun interface DropHandler {
    fun onDrop(item: DragItem, size: Long, continuation: Continuation<Any?>): Any?
}

class DragNode {
    @JvmField var target: Pair<Any?, Any?>? = null
    @JvmField var dropHandler: DropHandler? = null
    fun currentTarget(): Pair<Any?, Any?>? = target
}

abstract class PointerHandlerNode(@JvmField val handler: PointerInputEventHandler) : PointerInputScope

class CounterNode

class CounterReader(@JvmField val kind: Int, @JvmField val node: CounterNode, @JvmField val counter: IntRef) : () -> Any? {
    override fun invoke(): Any? = counter.element
}

/** collectLatest's action over a counter node's counts; what the node does with a count is not known here. */
class LatestCollector(@JvmField val node: CounterNode, @JvmField val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, completion: Any?): Any? = Unit
}

class ScopedWorker
