// Stand-ins for compose-foundation's drag sampling pieces as PointSampler (a draggable's pointer sampler) uses them:
// SamplerBase (the node: its scroll axis, whether a drag is active, its velocity trackers, runScroll in its scroll scope on
// an explicit continuation and the onStop handler), ScrollSettings and TaskHandle (held only), PointChannel (the sampler's channel of
// points; offer gives SendFailure when closed, as trySend's failed ChannelResult), Point (a sampled delta, packed Offset, with
// its time), AxisTracker (VelocityTracker1D over the last 100 ms), VelocityValue (a boxed Velocity, DurationConverter),
// ChannelPoll, GeneratorBlock and SendPointsBlock (the merged lambdas that poll the channel, iterate what is queued, and
// scroll by a point).
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

typealias VelocityValue = DurationConverter

interface ScrollSettings

interface TaskHandle

open class SendFailure

class PointChannel(capacity: Int) {
    @JvmField val channel = Channel<Any?>(capacity)

    fun offer(value: Any?): Any = if (channel.trySend(value).isSuccess) Unit else SendFailure()

    fun poll(): Any? = channel.tryReceive().getOrNull()
}

class Point(@JvmField val offset: Long, @JvmField val time: Long, @JvmField val isFinal: Boolean) {
    fun merge(other: Point): Point = Point(Offset.add(offset, other.offset), other.time, isFinal || other.isFinal)
}

class AxisTracker {
    private val times = ArrayDeque<Long>()
    private val values = ArrayDeque<Float>()

    fun addPoint(time: Long, value: Float) = add(time, value)

    fun add(time: Long, value: Float) {
        times.addLast(time)
        values.addLast(value)
        // Only the 100 ms horizon bounds the samples here; VelocityTracker1D also caps them at 20.
        while (times.size > 1 && time - times.first() > 100L) {
            times.removeFirst()
            values.removeFirst()
        }
    }

    /** The sum of the deltas over their time span, per second, at most maximum either way. */
    fun velocity(maximum: Float): Float {
        if (times.size < 2) return 0f
        val span = (times.last() - times.first()).coerceAtLeast(1L)
        return (values.drop(1).sum() * 1000f / span).coerceIn(-maximum, maximum)
    }
}

class PointVelocity {
    @JvmField val x: Any? = AxisTracker()
    @JvmField val y: Any? = AxisTracker()
}

open class SamplerBase(@JvmField val scrollAxis: ScrollLogic, @JvmField val settings: ScrollSettings, @JvmField val density: Density) {
    @JvmField var active = false
    @JvmField val velocity = PointVelocity()

    /** Called with the velocity (a VelocityValue) when the drag stops: a suspend function seen as Function2. */
    @JvmField var onStop: (Any?, Any?) -> Any? = { _, _ -> Unit }

    /** The scope the sampler's scrolls run in (the draggable's ScrollScope), once it has one. */
    @JvmField var scrollScope: ScrollScope? = null

    /** Runs a scroll block (a suspend (scope) -> Unit seen as Function2) in the scope, on an explicit continuation. */
    fun runScroll(block: (Any?, Any?) -> Any?, continuation: Any?): Any? {
        val scope = scrollScope ?: return Unit
        return (block as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(scope, continuation as Continuation<Any?>)
    }
}

fun ChannelPoll(channel: PointChannel, kind: Int): () -> Any? = { channel.poll() }

fun GeneratorBlock(kind: Int, completion: Any?, poll: () -> Any?): (Any?, Any?) -> Any? {
    val block: suspend SequenceScope<Any?>.() -> Unit = {
        while (true) {
            yield(poll() ?: break)
        }
    }
    return block as (Any?, Any?) -> Any?
}

fun SendPointsBlock(sampler: PointSampler, axis: ScrollLogic, point: Ref.ObjectRef<Any?>, completion: Any?, kind: Int): (Any?, Any?) -> Any? {
    val block: suspend (Any?) -> Unit = { scope ->
        (scope as ScrollScope).scrollBy(axis.project(axis.adjust((point.element as Point).offset)))
    }
    return block as (Any?, Any?) -> Any?
}
