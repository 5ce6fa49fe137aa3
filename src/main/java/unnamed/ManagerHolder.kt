/*
 * Bundles many unrelated adapters in one class. Each constructor stores a different object in
 * target, and each interface method or helper casts target to the type it needs, so a method works
 * only on an instance built with the matching constructor. The roles include a connection finder
 * over a ConnectionPlanner, DataStore and listener delegates, a profile-install result logger and
 * spring animation specs. Others are velocity, magnifier, autofill and region helpers, pointer
 * change tracking, and snapshot read observation that can promote itself from one watched channel
 * to several. kind records which constructor ran and is read by getSpec; the other methods depend
 * on target alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.graphics.Region
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Velocity
import androidx.datastore.core.DataStore
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ManagerHolder : ConnectionFinder, ListenerHost, DataStore<Any?>, InstallResultCallback, ScopedRunner, VectorizedAnimationSpec {

    /**
     * Its type depends on kind; runAndWatch may replace it with a promoted manager and treats null
     * as disposed.
     */
    @JvmField var target: Any? = null

    val kind: Int

    /**
     * Builds a fresh default target for the kinds listed; any other kind gets a CapacityBuffer of
     * 24.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            5 -> LongKeyMap()
            9 -> LinkedHashSet<Any?>()
            10 -> mutableStateOf(false)
            11 -> Region()
            // The config points back to this holder as its owner.
            14 -> {
                val copy = OwnerConfig()
                copy.owner = this
                copy.store = ConfigStore()
                copy
            }
            27 -> VelocityTracker2D(0)
            else -> CapacityBuffer(24)
        }
    }

    /**
     * target stays null here until it is assigned through the field.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The referent is held only weakly, so this holder does not keep it from being collected.
     */
    constructor(referent: WeakTarget) {
        kind = 29
        target = WeakReference(referent)
    }

    constructor(dependency: ScopeDependency) {
        kind = 18
        target = BoundDependency(DefaultScope.INSTANCE, dependency)
    }

    constructor(view: View) {
        kind = 17
        target = ViewHelper(view)
    }

    /**
     * Copies values, so later changes to the caller's array do not reach the holder, and inserts
     * the copy into a new GrowableLongs at its current size; null yields an empty GrowableLongs.
     */
    constructor(values: LongArray?) {
        kind = 16
        target = if (values != null) {
            val dst = values.copyOf()
            val source = GrowableLongs(dst.size)
            val start = source.size
            if (start < 0) {
                throw IndexOutOfBoundsException("")
            }
            if (dst.size != 0) {
                val required = dst.size + start
                val content = source.content
                if (content.size < required) {
                    // Grows to the larger of the needed length and one and a half times the old
                    // length: at size 0, a content of length 4 receiving 10 values grows to 10,
                    // one of length 8 grows to 12.
                    source.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = source.content
                val end = source.size
                // make room for the copied values when they are not appended at the end
                if (start != end) {
                    grown.copyInto(grown, dst.size + start, start, end)
                }
                dst.copyInto(grown, start, 0, dst.size)
                source.size += dst.size
            }
            source
        } else {
            GrowableLongs()
        }
    }

    constructor(threadFactory: ThreadFactory) {
        kind = 19
        // No core threads, no upper bound and a SynchronousQueue: each task is handed straight to
        // an idle thread or a new one, and idle threads end after 60 seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        kind = 26
        // Uses the per-dimension spring specs when a threshold vector is given, and otherwise a single
        // spring spec.
        target = MultiHolder(13, if (visibilityThreshold != null) ManagerHolder(visibilityThreshold, dampingRatio, stiffness) else ManagerHolder(dampingRatio, stiffness))
    }

    constructor(visibilityThreshold: AnimationVector, dampingRatio: Float, stiffness: Float) {
        kind = 23
        // One spring spec per vector dimension, each using that dimension's visibility threshold.
        val specs = arrayOfNulls<SpringFloatSpec>(visibilityThreshold.size())
        for (i in specs.indices) {
            val threshold = visibilityThreshold.get(i)
            specs[i] = SpringFloatSpec(dampingRatio, stiffness, threshold)
        }
        target = specs
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 24
        // Uses a fixed threshold of 0.01f for the single spec.
        target = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }

    override fun isInfinite(): Boolean {
        target as MultiHolder
        return false
    }

    /**
     * The animation methods all delegate to the MultiHolder built by the kind 26 constructor.
     */
    override fun getDurationNanos(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long {
        return (target as MultiHolder).getDurationNanos(start, end, velocity)
    }

    /**
     * Tries plans until one yields a connection. A plan that is not ready connects TCP, and runs
     * connectTlsEtc only when that step gave neither a next plan nor a failure. A next plan is
     * pushed to the front of deferredPlans and tried on the next pass. The first IOException is
     * kept, later ones are added to it as suppressed, and it is thrown once the planner has no
     * further plan; cancellation ends the loop with an IOException.
     */
    override fun find(): RealConnection? {
        var cause: IOException? = null
        while (!(target as ConnectionPlanner).call.canceled) {
            try {
                val exchange = (target as ConnectionPlanner).plan()
                if (!exchange.isReady()) {
                    var result = exchange.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        result = exchange.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    // When this failure is an IOException it is handled by the catch below like
                    // any connection error.
                    if (failure != null) throw failure

                    if (nextPlan != null) {
                        (target as ConnectionPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return exchange.handleSuccess()
            } catch (e: IOException) {
                if (cause == null) cause = e
                else cause!!.addSuppressed(e)

                if (!(target as ConnectionPlanner).hasNext(null)) {
                    throw cause!!
                }
            }
        }
        throw IOException("Canceled")
        return null
    }

    override fun runWith(handler: SuspendHandler, continuation: Continuation<Any?>): Any? {
        val block = ScopedCollectBlock(target as SourceHandle, handler, null, 8)
        // Only suspension is passed on; a result that is ready at once is replaced by Unit.
        return ResultUtils.coroutineScope(block, continuation).takeIf { result -> result == COROUTINE_SUSPENDED }
            ?: Unit
    }

    override fun getPlanner(): ConnectionPlanner {
        return target as ConnectionPlanner
    }

    /**
     * While holding the holder's lock, the listener is stored when it is a StoredListener, and the
     * call then runs with the holder's current first and second values.
     */
    override fun register(updateListener: UpdateListener) {
        val registry = (target as ListenerSource).registry
        val holder = registry!!.content as MultiHolder
        val listener = updateListener as? StoredListener
        val runnable = ListenerCall(10, updateListener)
        val lock: Any = holder.lock!!
        synchronized(lock) {
            if (listener != null) {
                holder.listener = listener
            }
            runnable.invoke(holder.first, holder.second)
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (target as MultiHolder).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Maps the install result code to its name; codes without a name, such as 9, give an empty
     * string. The code is passed to the receiver whether or not it was logged.
     */
    override fun onResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }.also {
            // Only result codes 6, 7 and 8 are logged as errors, with data as the attached throwable;
            // data must be a Throwable or null there.
            if (code == 6 || code == 7 || code == 8) Log.e(
                "ProfileInstaller",
                it,
                data as Throwable?
            )
        }

        val receiver = target as ProfileInstallReceiver
        receiver.setResultCode(code)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (target as MultiHolder).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (target as MultiHolder).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        return (target as DataStore<Any?>).updateData(TransformBlock(transform, null, 0))
    }

    override val data: Flow<Any?>
        get() = (target as DataStore<Any?>).data

    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = target as VelocityTracker2D
        // The packed argument holds one maximum per axis; both must be above zero, and the negated
        // comparison also rejects NaN.
        if (!(Offset.x(maximumVelocity) > 0f) || !(Offset.y(maximumVelocity) > 0f)) {
            throw IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + Velocity(Offset.x(maximumVelocity), Offset.y(maximumVelocity)))
        }

        // Each axis tracker computes its velocity with its own maximum, and the two results are
        // packed back into one Long.
        return Offset.pack(
            (tracker.xTracker as AxisTracker).velocity(Offset.x(maximumVelocity)),
            (tracker.yTracker as AxisTracker).velocity(Offset.y(maximumVelocity))
        )
    }

    fun getSpec(index: Int): FloatSpec {
        return when (kind) {
            // For kind 23, index picks the per-dimension spec; the other kinds ignore it.
            23 -> (target as Array<SpringFloatSpec>)[index]
            24 -> target as SpringFloatSpec
            else -> target as FloatSpec
        }
    }

    fun magnifierSize(): Long {
        val magnifier = target as Magnifier
        val w = magnifier.width
        val h = magnifier.height
        // Width fills the upper 32 bits and height the lower 32; the mask keeps a negative height
        // from overwriting the width. A 100 by 50 magnifier gives 100 shl 32 or 50.
        return w.toLong() shl 32 or (h.toLong() and 0xffffffffL)
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        val autofillManager = target as AutofillManager
        autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Turns raw pointers into PointerChange entries keyed by id, pairing each with that pointer's
     * previous state from target. A pointer seen for the first time uses its own time and position
     * as previous values and reports previousDown false. Afterwards target keeps only pointers
     * that are down: for id 3 pressed at time 10 and lifted at 20, the second change reports
     * previousTime 10 and previousDown true, and then id 3 is removed.
     */
    fun produceChanges(event: KindedHolder, positionMapper: PositionMapper): KindedHolder {
        val previous = target as LongKeyMap
        val pointers = event.payload as List<*>
        val keys = LongKeyMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as RawPointer
            val id = pointer.id
            // Binary search over the sorted keys; a negative slot or a DELETED entry means there
            // is no stored state.
            val slot = SparseArrays.binarySearch(previous.keys, previous.size, id)
            var stored: Any? = null
            if (slot >= 0) {
                stored = previous.values[slot]
                if (stored === SparseArrays.DELETED) stored = null
            }
            val data = stored as PointerState?
            val previousTime = data?.uptime ?: pointer.uptime
            val previousDown = data?.down ?: false
            // Stored positions are screen positions and are mapped back to local coordinates here.
            val previousPosition = if (data != null) positionMapper.toLocal(data.position) else pointer.position
            keys.put(
                pointer.id, PointerChange(
                    pointer.id,
                    pointer.uptime,
                    pointer.position,
                    pointer.down,
                    pointer.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pointer.type,
                    pointer.hovering,
                    pointer.historicalPoints,
                    pointer.scrollDelta,
                    pointer.originalPosition,
                    pointer.classification
                )
            )

            if (pointer.down) previous.put(id, PointerState(pointer.uptime, pointer.screenPosition, pointer.down)) else previous.remove(id)
        }
        return KindedHolder(19, keys, event)
    }

    /**
     * Runs block with its reads recorded for watcher. A nested snapshot carrying the manager's
     * read observer becomes current for the call. The previous snapshot is restored and the nested
     * one disposed even if block throws, while finishWatching runs only after block returns
     * normally.
     */
    fun runAndWatch(watcher: Channel<Any?>, block: () -> Any?): Any? {
        if (target == null) error("Called runAndWatch on a manager that has been disposed of")

        val current = target as ObserverManager?
        if (current is SingleChannelManager) {
            val channel = current.channel
            if (channel != null && !channel.equals(watcher)) {
                // a second channel needs watching: move every subscription over to a manager for several channels
                val promoted = MultiChannelManager()
                val channel2 = current.channel
                if (channel2 == null) {
                    error("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val set = current.set
                val subscriptions = promoted.subscriptions
                if (set == null) {
                    val single = current.single
                    subscriptions.add(Subscription(single!!, channel2))
                } else {
                    val elements = set.elements
                    val metadata = set.metadata
                    // Metadata is scanned in groups of eight slots, one Long per group, up to
                    // lastGroup.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // each metadata byte below 0x80 marks an occupied slot
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself: with lastGroup 1, group 0 gives 8 - 0 and group 1 gives
                                // 8 - 1, after which the scan stops.
                                val slots = 8 - (group - lastGroup).inv().ushr(31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        // Slot s of group g holds element g * 8 + s.
                                        val element = elements[(group shl 3) + slot]
                                        subscriptions.add(Subscription(element, channel2))
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The old manager is disposed only after the promoted one is active, and target
                // switches last.
                promoted.activate()
                current.dispose()
                target = promoted
            }
        }

        val manager = target as ObserverManager
        val readObserver = manager.readObserverFor(watcher)
        val snapshot = Snapshot.current.takeNestedSnapshot(readObserver)
        manager.startWatching(watcher)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.invoke()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.finishWatching()
        return result
    }

    /**
     * Suspend state machine: a WatchContinuation whose label has the top bit set is a resume of
     * this call and is reused, otherwise a new frame wraps the caller. The block runs in its own
     * coroutine scope. An OwnedAbort raised for this holder ends the call with Unit, whether it is
     * thrown at once or delivered on resume, while an abort owned by anything else propagates.
     */
    fun collectUntilAborted(watchTarget: WatchTarget?, continuation: ContinuationImpl): Any? {
        val frame: WatchContinuation
        if (continuation is WatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = WatchContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val outcome: Any?
                try {
                    val block = WatchBlock(this, watchTarget, null, 7)
                    frame.label = 1
                    outcome = ResultUtils.coroutineScope(block, frame)
                } catch (abort: OwnedAbort) {
                    // only the abort raised for this holder ends the watch quietly
                    if (abort.owner !== this) {
                        throw abort
                    }
                    return Unit
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            1 -> {
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (abort: OwnedAbort) {
                    if (abort.owner !== this) {
                        throw abort
                    }
                }
                return Unit
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Copies the rectangle's edges into the Region held by target, such as the one created for
     * kind 11.
     */
    fun setRegion(rect: IntRect) {
        (target as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    companion object {
        @JvmStatic
        fun runTimedDefault(holder: ManagerHolder, timeout: Long, continuation: ContinuationImpl, mask: Int): Any? {
            // Bit 0 of mask means no timeout was passed, so 0 is used instead of timeout.
            val effectiveTimeout = if ((mask and 1) != 0) 0L else timeout
            val block = TimedBlock(holder, effectiveTimeout, null, 0)
            // The block runs on DispatcherHolder.dispatcher and the caller resumes with its
            // result.
            return CoroutineHelpers.withContext(DispatcherHolder.dispatcher, block, continuation)
        }
    }

}
