// Stand-ins for the library pieces ManagerHolder's merged kinds reach (their owners are not served under these names, and
// nothing in the app reaches these kinds): OkHttp's exchange finder (ConnectionFinder, ConnectionPlanner, RoutePlan,
// ConnectResult); a listener registry (ListenerHost, UpdateListener, StoredListener, ListenerSource, ListenerRegistry,
// ListenerCall); compose-animation's vectorized spring (MultiHolder kind 13 = VectorizedFloatAnimationSpec over FloatSpec,
// SpringFloatSpec = FloatSpringSpec); profileinstaller's diagnostics callback (InstallResultCallback); a runner of a handler
// in a coroutine scope (ScopedRunner, SourceHandle, ScopedCollectBlock); compose-ui's pointer-change
// producer (PositionMapper, RawPointer, PointerState, LongKeyMap = LongSparseArray, SparseArrays) and 2-D velocity tracker
// (VelocityTracker2D); the snapshot-flow manager (ObserverManager, SingleChannelManager, MultiChannelManager, Subscription),
// which records reads but sends no change signals in this build; an abortable watch (WatchTarget, WatchBlock, OwnedAbort), a
// timed run (TimedBlock, DispatcherHolder); and the other kinds' targets (WeakTarget, ScopeDependency, DefaultScope,
// BoundDependency, ViewHelper, GrowableLongs, CapacityBuffer, OwnerConfig, ConfigStore, IntRect).
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel

interface ConnectionFinder {
    fun find(): RealConnection?

    fun getPlanner(): ConnectionPlanner
}

class ConnectResult(@JvmField val nextPlan: RoutePlan?, @JvmField val failure: Throwable?)

interface RoutePlan {
    fun isReady(): Boolean

    fun connectTcp(): ConnectResult

    fun connectTlsEtc(): ConnectResult

    fun handleSuccess(): RealConnection
}

interface ConnectionPlanner {
    val call: RealCall
    val deferredPlans: ArrayDeque<RoutePlan>

    fun plan(): RoutePlan

    fun hasNext(failedConnection: RealConnection?): Boolean
}

interface ListenerHost {
    fun register(taIn: UpdateListener)
}

fun interface UpdateListener {
    fun onUpdate(first: Any?, second: Any?)
}

interface StoredListener : UpdateListener

class ListenerRegistry(@JvmField var content: Any?)

class ListenerSource(@JvmField val registry: ListenerRegistry?)

class ListenerCall(@JvmField val kind: Int, @JvmField val listener: UpdateListener) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = listener.onUpdate(first, second)
}

interface FloatSpec {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

class SpringFloatSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : FloatSpec {
    private fun motion(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) =
        springMotion(stiffness, dampingRatio, initialValue - targetValue, initialVelocity, playTimeNanos / 1_000_000_000.0)

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        targetValue + motion(playTimeNanos, initialValue, targetValue, initialVelocity).first

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        motion(playTimeNanos, initialValue, targetValue, initialVelocity).second

    /** The first millisecond at which the spring has settled within its visibility threshold (at most a minute). */
    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        var time = 0L
        // Steps in whole milliseconds and stops at a minute, where FloatSpringSpec estimates the
        // duration analytically, so the two results can differ.
        while (time < 60_000_000_000L) {
            val (x, v) = motion(time, initialValue, targetValue, initialVelocity)
            if (abs(x) < visibilityThreshold && abs(v) < visibilityThreshold) break
            time += 1_000_000L
        }
        return time
    }

    override fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0f
}

/** Kind 13: the vectorized spec over the per-dimension specs of its source; the other kinds keep a listener pair under a lock. */
class MultiHolder(@JvmField val kind: Int, @JvmField val source: Any?) {
    @JvmField var lock: Any? = Any()
    @JvmField var listener: StoredListener? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    private fun spec(index: Int): FloatSpec = (source as ManagerHolder).getSpec(index)

    private fun each(size: Int, value: (Int) -> Float) = AnimationVector(*FloatArray(size) { value(it) })

    fun getDurationNanos(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long =
        (0 until start.size()).maxOfOrNull { spec(it).getDurationNanos(start.get(it), end.get(it), velocity.get(it)) } ?: 0L

    fun getValueFromNanos(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector =
        each(start.size()) { spec(it).getValueFromNanos(playTimeNanos, start.get(it), end.get(it), velocity.get(it)) }

    fun getVelocityFromNanos(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector =
        each(start.size()) { spec(it).getVelocityFromNanos(playTimeNanos, start.get(it), end.get(it), velocity.get(it)) }

    fun getEndVelocity(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector =
        each(start.size()) { spec(it).getEndVelocity(start.get(it), end.get(it), velocity.get(it)) }
}

interface InstallResultCallback {
    fun onResult(resultCodeIn: Int, o: Any?)
}

interface ScopedRunner {
    fun runWith(requestIn: SuspendHandler, ratioIn: Continuation<Any?>): Any?
}

interface SourceHandle

/** Runs the handler on the source in the scope, with the scope's continuation. */
class ScopedCollectBlock(@JvmField val source: SourceHandle, @JvmField val handler: SuspendHandler, completion: Any?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = handler.handle(source, continuation)
}

fun interface PositionMapper {
    fun toLocal(position: Long): Long
}

class RawPointer(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val screenPosition: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val type: Int, @JvmField val hovering: Boolean,
    @JvmField val historicalPoints: List<Any?>, @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long,
    @JvmField val classification: Int,
)

class PointerState(@JvmField val uptime: Long, @JvmField val position: Long, @JvmField val down: Boolean)

object SparseArrays {
    @JvmField val DELETED = Any()

    @JvmStatic
    fun binarySearch(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            if (midVal < value) lo = mid + 1 else if (midVal > value) hi = mid - 1 else return mid
        }
        return lo.inv()
    }
}

/** Values by sorted long keys; a removed key keeps its slot, marked DELETED. */
class LongKeyMap(initialCapacity: Int = 10) {
    @JvmField var keys = LongArray(initialCapacity)
    @JvmField var values = arrayOfNulls<Any?>(initialCapacity)
    @JvmField var size = 0

    fun put(key: Long, value: Any?) {
        val found = SparseArrays.binarySearch(keys, size, key)
        if (found >= 0) {
            values[found] = value
            return
        }
        val at = found.inv()
        if (size == keys.size) {
            keys = keys.copyOf(size * 2 + 1)
            values = values.copyOf(size * 2 + 1)
        }
        keys.copyInto(keys, at + 1, at, size)
        values.copyInto(values, at + 1, at, size)
        keys[at] = key
        values[at] = value
        size++
    }

    fun remove(key: Long) {
        val found = SparseArrays.binarySearch(keys, size, key)
        // The key and its slot stay, so size still counts them; LongSparseArray compacts deleted
        // slots away when it next gathers garbage.
        if (found >= 0) values[found] = SparseArrays.DELETED
    }
}

class VelocityTracker2D(@JvmField val kind: Int) {
    @JvmField val xTracker: Any = AxisTracker()
    @JvmField val yTracker: Any = AxisTracker()
}

abstract class ObserverManager {
    abstract fun readObserverFor(channel: Channel<Any?>): (Any) -> Unit

    abstract fun startWatching(channel: Channel<Any?>)

    open fun finishWatching() {}

    open fun activate() {}

    open fun dispose() {}
}

class Subscription(@JvmField val element: Any?, @JvmField val channel: Channel<Any?>)

/** Reads for one channel: the first object read, then a set once there are more. */
class SingleChannelManager : ObserverManager() {
    @JvmField var channel: Channel<Any?>? = null
    @JvmField var single: Any? = null
    @JvmField var set: SetData? = null

    override fun readObserverFor(channel: Channel<Any?>): (Any) -> Unit = { value ->
        val reads = set
        if (reads != null) {
            reads.add(value)
        } else if (single == null) {
            single = value
        } else if (single !== value) {
            set = SetData().also { it.add(single); it.add(value) }
            single = null
        }
    }

    override fun startWatching(channel: Channel<Any?>) {
        this.channel = channel
    }
}

class MultiChannelManager : ObserverManager() {
    @JvmField val subscriptions = ArrayList<Subscription>()

    override fun readObserverFor(channel: Channel<Any?>): (Any) -> Unit = { value -> subscriptions.add(Subscription(value, channel)) }

    override fun startWatching(channel: Channel<Any?>) {}
}

interface WatchTarget

class OwnedAbort(@JvmField val owner: Any?) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")

/** The watch run in the scope: nothing feeds the target in this build, so it ends at once. */
class WatchBlock(@JvmField val holder: ManagerHolder, @JvmField val target: WatchTarget?, completion: Any?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The timed run on the holder's dispatcher: nothing is scheduled on it in this build, so it ends at once. */
class TimedBlock(@JvmField val holder: ManagerHolder, @JvmField val timeout: Long, completion: Any?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

object DispatcherHolder {
    @JvmField val dispatcher: CoroutineContext = Dispatchers.Default
}

interface WeakTarget

interface ScopeDependency

class DefaultScope private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultScope()
    }
}

class BoundDependency(@JvmField val scope: DefaultScope, @JvmField val dependency: ScopeDependency)

class ViewHelper(@JvmField val view: View)

class GrowableLongs(initialCapacity: Int = 16) {
    @JvmField var content = LongArray(initialCapacity)
    @JvmField var size = 0
}

class CapacityBuffer(@JvmField val capacity: Int)

class ConfigStore

class OwnerConfig {
    @JvmField var owner: Any? = null
    @JvmField var store: ConfigStore? = null
}

