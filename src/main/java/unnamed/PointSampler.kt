/*
 * Gathers pointer positions into a channel and later turns them into a scroll step and a fling
 * velocity. checkHit offers each historical point and the current position of an event's first
 * change, skipping positions that the scroll axis projects to zero unless the event type is 12.
 * sendPoint feeds the given point into the per-axis velocity trackers, drains and merges any
 * queued points through findPoint, runs a SendPointsBlock through runScroll, and then passes the
 * tracked velocity to onStop. channel is the only state that checkHit and findPoint share.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class PointSampler(
    scrollAxis: ScrollLogic,
    settings: ScrollSettings,
    density: androidx.compose.ui.unit.Density
) : SamplerBase(scrollAxis, settings, density) {

    @JvmField
    var pending: TaskHandle? = null

    /**
     * checkHit offers into this channel, and findPoint drains it on each sendPoint call.
     */
    @JvmField
    val channel: PointChannel = PointChannel(Int.MAX_VALUE)

    /**
     * Returns true when at least one offer did not come back as SendFailure, or when active is
     * set; an event with no changes yields only active.
     */
    fun checkHit(event: InputEvent): Boolean {
        val data = event.changes.firstOrNull() as InputChange?
        var hit: Boolean
        if (data != null) {
            // A null history counts as empty, so only the current position is considered.
            val points: List<*> = data.history ?: emptyList<Any?>()
            val size = points.size
            val channel = this.channel
            val axis = this.scrollAxis
            hit = false
            var index = 0
            while (index < size) {
                val point = points[index] as HistoricalPoint
                // flips the sign of both packed coordinates
                val position = point.position xor -0x7fffffff80000000L
                // Points whose adjusted position projects to 0 on the axis are not offered.
                if (axis.project(axis.adjust(position)) != 0.0f) {
                    // The offer is evaluated before the || test, so every qualifying point is
                    // offered even after an earlier success.
                    hit = channel.offer(Point(position, point.time, false)) !is SendFailure || hit
                }
                index++
            }
            val last = data.position xor -0x7fffffff80000000L
            val inside = event.type == 12
            // When inside is true, the last point is offered even with zero projection and carries
            // that flag.
            if (axis.project(axis.adjust(last)) != 0.0f || inside) {
                hit = channel.offer(Point(last, data.time, inside)) !is SendFailure || hit
            }
        } else {
            hit = false
        }
        return hit || this.active
    }

    companion object {
        @JvmStatic
        fun sendPoint(sampler: PointSampler, logic: ScrollLogic, frame: Point, continuation: Continuation<Any?>): Any? {
            val tracker = sampler.velocity
            var state: SendContinuation? = null
            // reuse the frame when it carries the resume flag
            if (continuation is SendContinuation) {
                val label = continuation.label
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    state = continuation
                }
            }
            if (state == null) {
                state = SendContinuation(sampler, continuation)
            }
            val result = state.result
            val label = state.label
            val suspended = COROUTINE_SUSPENDED
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                val eventRef = Ref.ObjectRef<Any?>()
                eventRef.element = frame
                val time = frame.time
                val offset = frame.offset
                (tracker.x as AxisTracker).add(time, Float.fromBits((offset shr 32).toInt()))
                (tracker.y as AxisTracker).add(time, Float.fromBits((offset and 0xffffffffL).toInt()))
                // Queued points also go into the trackers and are merged into the point that is
                // sent, so one combined point reaches the scroll block.
                val pending = findPoint(sampler.channel)
                if (pending != null) {
                    val pendingTime = pending.time
                    val pendingOffset = pending.offset
                    (tracker.x as AxisTracker).add(pendingTime, Float.fromBits((pendingOffset shr 32).toInt()))
                    (tracker.y as AxisTracker).add(pendingTime, Float.fromBits((pendingOffset and 0xffffffffL).toInt()))
                    eventRef.element = (eventRef.element as Point).merge(pending)
                }
                // eventRef is passed by reference, so the block sees the merged point.
                val block = SendPointsBlock(sampler, logic, eventRef, null, 15)
                state.label = 1
                if (sampler.runScroll(block, state) === suspended) {
                    return suspended
                }
            }
            val onStop = sampler.onStop
            // Each tracker's velocity is packed into one offset, x in the high half and y in the
            // low half, the same split used when reading offsets above.
            val packed = Offset.pack(
                (tracker.x as AxisTracker).velocity(Float.MAX_VALUE),
                (tracker.y as AxisTracker).velocity(Float.MAX_VALUE)
            )
            val stop = VelocityValue(packed)
            state.label = 2
            if (onStop.invoke(stop, state) === suspended) {
                return suspended
            }
            return Unit
        }

        @JvmStatic
        fun findPoint(channel: PointChannel): Point? {
            val poll = ChannelPoll(channel, 1)
            var point: Point? = null
            val iterator = iterator(GeneratorBlock(2, null, poll) as suspend SequenceScope<Any?>.() -> Unit)
            while (iterator.hasNext()) {
                var next = iterator.next() as Point
                if (point != null) {
                    next = point.merge(next)
                }
                point = next
            }
            return point
        }
    }
}
