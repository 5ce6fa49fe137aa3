/*
 * Turns mouse-wheel pointer events into scrolling and a follow-up fling. `handleScroll` sums the
 * wheel deltas and scales them to pixels. It queues an event in `pendingEvents` only when the
 * scrollable can move in that direction. `dispatchWheelScroll` takes one event, folds in
 * everything already queued and feeds the velocity tracker. It then runs a `WheelScrollAction`
 * through `scroll` and finally flings with the tracked velocity, or with one derived from the
 * distance left. `awaitFollowingEvent` waits, with a timeout, for the next queued event and resets
 * the shared per-event state. Offsets travel as packed Longs, with the x float bits in the high 32
 * bits and the y float bits in the low 32 bits.
 */
package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * `host.value` must hold a ViewConfiguration, because `handleScroll` casts it.
 */
class MouseWheelScrollingLogic(
    logic: ScrollLogic,
    val host: ValueHolder,
    behavior: ScrollBehavior,
    decay: DecayConfig
) : FlingHandlerBase(logic, behavior, decay) {

    var flingState: FlingTask? = null

    /**
     * Because the channel is unlimited, `trySend` never fails for lack of space; it fails only
     * once the channel is closed.
     */
    val pendingEvents: Channel<WheelEvent> = Channel(Channel.UNLIMITED)

    /**
     * Turns the axis delta into an offset, dispatches it through the session, and reduces the
     * consumed offset back to an axis value with the same reversal. The result is therefore in the
     * same sign convention as `delta`.
     */
    fun scrollBy(session: ScrollSession, delta: Float): Float {
        val logic = scrollLogic
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val sessionLogic = session.logic
        return logic.toAxisValue(
            logic.reverseOffsetIfNeeded(sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, 1))
        )
    }

    fun handleScroll(pointerEvent: PointerEventData): Boolean {
        val viewConfig = host.value as ViewConfiguration
        // The Android scaled scroll factors convert wheel units to pixels, and the negation flips
        // the wheel's sign.
        val vertical = -viewConfig.scaledVerticalScrollFactor
        val horizontal = -viewConfig.scaledHorizontalScrollFactor
        val packed = pointerEvent.items.fold(0L) { acc, item -> Offset.add(acc, item.delta) }
        // Example: a summed delta of (0, -1) with a vertical factor of 64 gives dy = -1 × -64 =
        // 64; the result is then repacked below.
        val dx = Float.fromBits((packed shr 32).toInt()) * horizontal
        val dy = Float.fromBits((packed and 0xFFFFFFFFL).toInt()) * vertical
        val scrollDelta = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
        val logic = scrollLogic
        val axis = logic.axisComponent(logic.reverseOffsetIfNeeded(scrollDelta))
        var canScroll = false
        // A zero delta along the scroll axis leaves `canScroll` false, so nothing is queued.
        if (axis != 0f) {
            val scrollTarget = logic.scrollableState
            canScroll = if (axis > 0f) scrollTarget.canScrollForward() else scrollTarget.canScrollBackward()
        }
        if (canScroll) {
            val event = WheelEvent(scrollDelta, pointerEvent.items.first().uptime, false)
            return !pendingEvents.trySend(event).isFailure
        }
        // An event the scrollable cannot take in is not queued; whether it counts as consumed is
        // left to `consumesUnscrollable`.
        return consumesUnscrollable
    }

    companion object {
        @JvmStatic
        suspend fun dispatchWheelScroll(
            handler: MouseWheelScrollingLogic,
            logic: ScrollLogic,
            event: WheelEvent,
            speedFactor: Float,
            maxVelocity: Float
        ): Any? {
            // Both axes of the event are recorded before any queued events are merged in.
            val tracker = handler.velocityTracker
            val eventRef = Ref.ObjectRef<WheelEvent>()
            eventRef.element = event
            tracker.xTracker.addPoint(event.uptime, Float.fromBits((event.delta shr 32).toInt()))
            tracker.yTracker.addPoint(event.uptime, Float.fromBits((event.delta and 0xFFFFFFFFL).toInt()))
            // Events queued in the meantime are folded into the current one.
            val pending = sumOrNull(handler.pendingEvents)
            if (pending != null) {
                tracker.xTracker.addPoint(pending.uptime, Float.fromBits((pending.delta shr 32).toInt()))
                tracker.yTracker.addPoint(pending.uptime, Float.fromBits((pending.delta and 0xFFFFFFFFL).toInt()))
                eventRef.element = eventRef.element.merge(pending)
            }
            val remaining = Ref.FloatRef()
            remaining.element = logic.toAxisValue(logic.reverseOffsetIfNeeded(eventRef.element.delta))
            // A negligible merged delta ends the call with neither scrolling nor a fling.
            if (isNegligible(remaining.element)) {
                return Unit
            }
            val animationState = Ref.ObjectRef<WheelAnimationState>()
            animationState.element = animationStateOf(0f)
            // `remaining`, `animationState` and `eventRef` are Ref objects, so the action and this
            // function share a single mutable copy of each.
            handler.scroll(
                WheelScrollAction(remaining, animationState, eventRef, speedFactor, handler, maxVelocity, logic, null)
            )
            // Float.MAX_VALUE leaves the tracked velocity uncapped.
            var velocity = velocityOf(
                tracker.xTracker.velocity(Float.MAX_VALUE),
                tracker.yTracker.velocity(Float.MAX_VALUE)
            )
            if (velocity == 0L) {
                // No measurable velocity: derive one from what is left to scroll.
                val limited = min(abs(remaining.element) / 100.0f, maxVelocity)
                val axisVelocity = logic.reverseIfNeeded(sign(remaining.element)) * limited * 1000.0f
                velocity = if (axisVelocity == 0.0f) {
                    0L
                } else if (logic.orientation == ScrollOrientation.Horizontal) {
                    velocityOf(axisVelocity, 0.0f)
                } else {
                    velocityOf(0.0f, axisVelocity)
                }
            }
            // The fling runs after every non-negligible scroll, even with zero velocity.
            handler.onFling(FlingVelocity(velocity))
            return Unit
        }

        @JvmStatic
        suspend fun awaitFollowingEvent(
            handler: MouseWheelScrollingLogic,
            eventRef: Ref.ObjectRef<WheelEvent>,
            remaining: Ref.FloatRef,
            logic: ScrollLogic,
            animationState: Ref.ObjectRef<WheelAnimationState>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without touching the channel.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) { handler.pendingEvents.receive() }
            if (next == null) {
                return false
            }
            // Keeps the current event's consumed flag and takes the new delta and time.
            eventRef.element = WheelEvent(next.delta, next.uptime, eventRef.element.consumed)
            // The distance left is replaced by the new event's delta rather than added to it.
            remaining.element = logic.axisComponent(logic.reverseOffsetIfNeeded(next.delta))
            animationState.element = animationStateOf(0f)
            val tracker = handler.velocityTracker
            tracker.xTracker.addPoint(next.uptime, Float.fromBits((next.delta shr 32).toInt()))
            tracker.yTracker.addPoint(next.uptime, Float.fromBits((next.delta and 0xFFFFFFFFL).toInt()))
            // True means the new event is large enough to keep scrolling.
            return !isNegligible(remaining.element)
        }

        @JvmStatic
        fun sumOrNull(channel: Channel<WheelEvent>): WheelEvent? {
            val poll = { channel.tryReceive().getOrNull() }
            var merged: WheelEvent? = null
            val pending = iterator {
                while (true) {
                    yield(poll() ?: break)
                }
            }
            while (pending.hasNext()) {
                var next = pending.next()
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
