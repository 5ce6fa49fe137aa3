// Stand-ins for the compose-runtime internals that SwitchLambda's and SwitchFunction's merged snapshot-observer cases reach:
// the snapshot a change comes from (ChangeSource), SnapshotStateObserver's observed map and pending actions (SetTracker,
// ItemCallback, Scheduler), the Recomposer's apply observer state (RecomposerState, LifecycleState = Recomposer.State,
// Gate = a state object read in composition, Resumable = the continuation it resumes), a derived-state observer
// (CollectionTracker), the global snapshot notifier (NotifierTask with its queued entries ItemArray), the remember-event
// dispatcher (ObserverHolder, Disposable) and a composable slot (Slot, ContentScope).
package unnamed

import java.util.concurrent.atomic.AtomicReference

open class ChangeSource

class SetTracker(@JvmField val map: MapData) {
    @JvmField val lock = Any()
    @JvmField val pending = SetData()
}

/** Kind 0: hands each observer of a tracker the changed set; kind 8: the callback of a shown text toolbar. */
class ItemCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {
    fun onItem(item: Any?) {
        if (item is Function1<*, *>) (item as Function1<Any?, Any?>).invoke(first)
    }

    override fun invoke(): Any? = Unit
}

/**
 * dispatch has an empty body, so the block never runs here, unlike
 * Snapshot.withoutReadObservation, which runs it.
 */
object Scheduler {
    /** Runs the block now (the runtime's Snapshot.withoutReadObservation: no reads are observed in this build). */
    @JvmStatic
    fun dispatch(mode: Int, block: Any?) {
    }
}

enum class LifecycleState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

interface Gate {
    fun accepts(readerKind: Int): Boolean
}

interface Resumable {
    fun complete(value: Any?)
}

class RecomposerState(@JvmField val state: androidx.compose.runtime.State<LifecycleState>) {
    @JvmField val lock = Any()
    @JvmField val changes = SetData()
    @JvmField var waiting: Resumable? = null

    /** The work waiting for changes, taken once: it resumes when there is work to do. */
    fun snapshot(): Any? {
        val taken = waiting
        waiting = null
        return taken
    }
}

class CollectionTracker(@JvmField val observed: Iterable<Any?>, @JvmField val callback: SuspendAction) {
    @JvmField val lock = Any()
    @JvmField var pending: SetData? = null
}

class ItemArray(@JvmField var content: Array<Any?>, @JvmField var size: Int)

interface TaskExecutor {
    fun dispatch(task: Any?)
}

class NotifierTask(@JvmField val executor: TaskExecutor) {
    @JvmField val lock = Any()
    @JvmField var running = false
    @JvmField val items = ItemArray(arrayOfNulls(16), 0)
    @JvmField val pendingChanges = AtomicReference<Any?>(null)
    private var scheduled = false

    /** True once per batch of changes: the first change of a batch schedules the run that takes them. */
    fun shouldSchedule(): Boolean = synchronized(lock) { if (scheduled) false else true.also { scheduled = true } }

    /** Whether more changes came in while the last run went: taken here, so that the run goes on with them. */
    fun hasMore(): Boolean = synchronized(lock) { (pendingChanges.getAndSet(null) != null).also { if (!it) scheduled = false } }
}

interface Disposable {
    fun dispose()
}

interface ListenerDispatcher {
    fun dispatch(listener: DelegatableNode)
}

class ObserverHolder(@JvmField val notifier: ListenerDispatcher) {
    @JvmField var permanent: SetData? = null
    @JvmField val events = ArrayList<Event>()

    fun register(event: Event) {
        events.add(event)
    }
}

interface ContentScope

class Slot(@JvmField val content: Any?, @JvmField val scope: ContentScope?)
