// Stand-ins for the library pieces SettingsCoroutine's merged coroutine bodies reach: a snapshot holder fed from a flow
// (cases 0, 1), snapshotFlow into a target (2), scoped events (6), a try-locked block (7), collectAsState's producer scope (8),
// hooked tasks (10), press and release listeners (11), a value source with its observer and waiters (12), and the window
// layout callback of case 13 (a listener that sends the fold features into the flow's channel, and the close action that
// unregisters it).
package unnamed

import android.content.Context
import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class HolderValue(@JvmField val value: Any?)

class HolderSnapshot(@JvmField val value: HolderValue?)

class SnapshotHolder {
    @JvmField var current: HolderValue? = null
    val snapshot: HolderSnapshot get() = HolderSnapshot(current)
}

typealias SnapshotSource = Flow<Any?>

class SnapshotCollector(kind: Int, @JvmField val snapshot: HolderSnapshot, @JvmField val holder: SnapshotHolder) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.current = value as? HolderValue ?: HolderValue(value)
    }
}

/** snapshotFlow over the reader. */
fun observeChanges(read: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(read)

class ValueTarget {
    @JvmField var value: Any? = null
}

class TargetCollector(kind: Int, @JvmField val target: ValueTarget, @JvmField val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}

class EventSource

class ScopedEvents(@JvmField val scope: CoroutineScope, @JvmField val events: EventSource)

class LockOwner(@JvmField val lock: Mutex)

/** collectAsState's producer scope: the collector that sets the state. */
typealias ValueScope = FlowCollector<Any?>

class ScopeValueCollector(@JvmField val scope: ValueScope, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.emit(value)
}

class HookedTask(@JvmField val onStart: (() -> Unit)?, @JvmField val onFinish: (() -> Unit)?, @JvmField val body: suspend () -> Unit)

class HookedTaskRunner {
    suspend fun run(task: HookedTask) = task.body()
}

class EventInput(@JvmField val events: Flow<Any?>)

class EventHandler {
    @JvmField var active = false
}

class StartListener(@JvmField val handler: EventHandler, @JvmField val callback: CallbackLambda) {
    fun onEvent() {
        handler.active = true
    }
}

class EndListener(@JvmField val handler: EventHandler, @JvmField val callback: CallbackLambda) {
    fun onEvent() {
        handler.active = false
        callback.invoke()
    }
}

/** Sends each event of the input to the start listener, and to the end listener when the input ends. */
suspend fun awaitEvents(input: EventInput, start: StartListener, end: EndListener) {
    try {
        input.events.collect { start.onEvent() }
    } finally {
        end.onEvent()
    }
}

fun interface ValueObserver {
    fun onChanged(source: ValueSourceImpl, kind: ChangeKind, tag: Any?)
}

enum class ChangeKind { VALUE }

class ValueSourceImpl(@JvmField val state: MutableStateFlow<Any?>, @JvmField val tag: Any?) : ValueSource {
    @JvmField var observer: ValueObserver? = null
    @JvmField val lock = Mutex()
    @JvmField var lastValue: Any? = null
    @JvmField var pending: CompletableDeferred<Any?>? = null
}

/** WindowInfoTracker's listener of a context's layout: each report's fold features go into the flow's channel. */
class ChannelListener(@JvmField val scope: ProducerScope<Any?>) : (List<Any>) -> Unit {
    override fun invoke(features: List<Any>) {
        scope.trySend(features.filterIsInstance<FoldFeature>())
    }
}

/** Runnable::run, the executor the backend calls listeners on. */
class DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** The backend's registration with the executor argument (the listener is called on the reporting thread). */
fun WindowBackend.register(context: Context, executor: Executor, listener: ChannelListener) = register(context, listener)

/** The merged Function0 of these bodies: kind 8 unregisters a tracker's listener (the layout flow's close). */
class CallbackLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 8) (first as WindowTracker).backend.unregister(second as (List<Any>) -> Unit)
    }
}
