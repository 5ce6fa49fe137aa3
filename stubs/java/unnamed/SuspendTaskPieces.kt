// Stand-in for the library pieces SuspendTask's and CoroutineBlocks' library kinds name: compose-foundation's anchored drag
// (DragState's MutatorMutex, the drag block run under it), MutatorMutex's Mutator and MutationInterruptedException, the tap
// detector's body (no pointer events here: it waits until cancelled), lifecycle's repeatOnLifecycle observer, and unowned
// helpers (a channel item's handler, an operation runner, an interaction guard).
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias DragPriority = MutatePriority
typealias InteractionMode = MutatePriority
typealias PendingWork = kotlinx.coroutines.Deferred<*>
typealias ChangeHandler = (ObservedState, Any?) -> Unit

open class DragSource
open class DragSpec
open class DragAnchors
open class DragTarget
open class DragState {
    @JvmField val dragMutex = MutatorMutex()
}

/** The drag itself: the source's drag block, given the state's anchors and target. */
class DragBlock(
    @JvmField val source: DragSource, @JvmField val spec: DragSpec, @JvmField val anchors: DragAnchors,
    @JvmField val state: DragState, @JvmField val target: DragTarget, @JvmField val items: List<*>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}

/** MutatorMutex.mutate: claims the guard at the priority (cancelling a lower running one), then runs block under its lock. */
class PriorityMutateTask(
    @JvmField val priority: MutatePriority, @JvmField val guard: MutatorMutex, @JvmField val block: suspend () -> Any?, kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = MutationEntry(priority, scope.coroutineContext[Job]!!)
        MutatorMutex.claim(guard, mutator)
        return guard.mutex.withLock {
            try {
                block()
            } finally {
                guard.current.compareAndSet(mutator, null)
            }
        }
    }
}

class ActiveMutation(job: Job) : MutationEntry(MutatePriority.Default, job)

class InterruptedMutationException(message: String) : java.util.concurrent.CancellationException(message)

/** repeatOnLifecycle's observer: starts block on startEvent, cancels it on cancelEvent, resumes the caller on ON_DESTROY. */
class RepeatObserver(
    private val startEvent: Lifecycle.Event?, private val launchedJob: Ref.ObjectRef<Job?>, private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?, private val continuation: CancellableContinuation<Unit>, private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == cancelEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) continuation.resume(Unit)
    }
}

/** The press scope a tap detector hands its onPress. */
class PointerPressScope(@JvmField val pointerScope: PointerScope) : PressGestureScope

/** A tap detector's handlers (tap, double tap, press, long press). */
class GestureTask(
    @JvmField val scope: CoroutineScope, @JvmField val pressScope: PressGestureScope, @JvmField val onTap: Function1<*, *>,
    @JvmField val onDoubleTap: Function1<*, *>, @JvmField val onPress: Function3<*, *, *, *>, @JvmField val onLongPress: Function1<*, *>,
)

/** The detector's gesture loop: no pointer events arrive here, so it waits until cancelled. */
suspend fun awaitGestures(scope: PointerScope, gesture: GestureTask): Unit = awaitCancellation()

fun interface ItemHandler {
    suspend fun handle(item: Any?, before: HandlerState, after: HandlerState)
}

class HandlerState(@JvmField var value: Any?)

/** One received channel item, handled in its own coroutine. */
class ChannelItemTask(
    private val item: Any?, private val handler: ItemHandler, private val before: HandlerState, private val after: HandlerState, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.handle(item, before, after)
}

/** Collects read's value as snapshots change it. */
suspend fun observeChanges(read: () -> Any?, onEach: (Any?) -> Unit) = snapshotFlow(read).collect { onEach(it) }

interface OperationRunner {
    suspend fun run(operation: PendingOperation, argument: Any?)
}

interface PendingOperation {
    fun finish()
}

interface InteractionGuard {
    fun release()
}
