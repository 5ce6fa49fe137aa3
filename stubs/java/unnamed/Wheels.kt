// Stand-ins for compose-foundation's MouseWheelScrollingLogic pieces as its class and animateValue
// (AnimateValueCoroutine) use them: FlingHandlerBase (the scrolling logic, its velocity trackers, whether unscrollable
// wheel events are consumed, scroll in the current scroll session, onFling through the behaviour), ScrollBehavior,
// DecayConfig and FlingTask (held), WheelEvent (a wheel delta, packed Offset, with its uptime and whether it applies at
// once; DragInfo), WheelAnimationState (its current value), AnimationScope (the scroll session), DurationSpec and
// linearEasing (a tween), animateState (animates the state's value frame by frame), WheelScrollAction (the scroll block:
// animateValue), and the host's applyDelta/hasPendingChange/awaitNextStep.
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

typealias FlingVelocity = DurationConverter

typealias DragInfo = WheelEvent

typealias AnimationScope = ScrollSession

interface DecayConfig

interface FlingTask

fun interface ScrollBehavior {
    suspend fun onFling(velocity: FlingVelocity)
}

class WheelVelocityTracker {
    @JvmField val xTracker = AxisTracker()
    @JvmField val yTracker = AxisTracker()
}

open class FlingHandlerBase(@JvmField val scrollLogic: ScrollLogic, @JvmField val behavior: ScrollBehavior, @JvmField val decay: DecayConfig) {
    @JvmField val velocityTracker = WheelVelocityTracker()
    @JvmField var consumesUnscrollable = false

    /** The scroll session wheel scrolls run in, once the scrollable has one. */
    @JvmField var session: ScrollSession? = null

    suspend fun scroll(block: suspend (Any?) -> Unit) {
        // With no session set, the block is skipped and scroll returns at once; the library runs
        // the block inside the scrollable state's scroll.
        session?.let { block(it) }
    }

    suspend fun onFling(velocity: FlingVelocity) = behavior.onFling(velocity)
}

class WheelEvent(@JvmField val delta: Long, @JvmField val uptime: Long, @JvmField val consumed: Boolean) {
    val isDragging: Boolean get() = consumed

    fun merge(other: WheelEvent): WheelEvent = WheelEvent(Offset.add(delta, other.delta), other.uptime, consumed || other.consumed)
}

class WheelAnimationState(initial: Float) {
    @JvmField val current = Ref.FloatRef().also { it.element = initial }
}

fun animationStateOf(initial: Float) = WheelAnimationState(initial)

fun copyWithValue(state: WheelAnimationState, value: Float) = WheelAnimationState(value)

fun isNegligible(value: Float): Boolean = abs(value) < 0.5f

fun velocityOf(x: Float, y: Float): Long = Offset.pack(x, y)

val linearEasing: (Float) -> Float = { it }

class DurationSpec(@JvmField val durationMillis: Int, @JvmField val easing: (Float) -> Float) : MotionSpec {
    override fun getDurationNanos(): Long = durationMillis * 1_000_000L

    override fun transform(fraction: Float): Float = easing(fraction)
}

suspend fun animateState(state: WheelAnimationState, target: Float, spec: DurationSpec, block: (Float) -> Unit) {
    Animations.animateFloat(state.current.element, target, 0f, spec) { value, _ ->
        state.current.element = value
        block(value)
    }
}

/** What the wheel block is configured with beside the host: the scrolling logic. */
class WheelConfig(@JvmField val logic: ScrollLogic) : AnimationConfig

fun WheelScrollAction(remaining: Ref.FloatRef, animationState: Ref.ObjectRef<WheelAnimationState>, eventRef: Ref.ObjectRef<WheelEvent>,
                      speedFactor: Float, handler: MouseWheelScrollingLogic, maxVelocity: Float, logic: ScrollLogic, completion: Any?): suspend (Any?) -> Unit = { scope ->
    animateValue(scope as ScrollSession, remaining, animationState as Ref.ObjectRef<Any?>, eventRef as Ref.ObjectRef<Any?>, maxVelocity, handler,
        speedFactor, WheelConfig(logic))
}

fun MouseWheelScrollingLogic.applyDelta(scope: AnimationScope, delta: Float) {
    scrollBy(scope, delta)
}

/** Folds the wheel events queued meanwhile into the current one and its remaining delta; whether there were any. */
fun MouseWheelScrollingLogic.hasPendingChange(eventRef: Ref.ObjectRef<Any?>, remaining: Ref.FloatRef, config: AnimationConfig): Boolean {
    val next = MouseWheelScrollingLogic.sumOrNull(pendingEvents) ?: return false
    eventRef.element = (eventRef.element as WheelEvent).merge(next)
    remaining.element += scrollLogic.axisComponent(scrollLogic.reverseOffsetIfNeeded(next.delta))
    return true
}

suspend fun MouseWheelScrollingLogic.awaitNextStep(eventRef: Ref.ObjectRef<Any?>, remaining: Ref.FloatRef, config: AnimationConfig,
                                             state: Ref.ObjectRef<Any?>, timeoutMillis: Long): Boolean =
    MouseWheelScrollingLogic.awaitFollowingEvent(this, eventRef as Ref.ObjectRef<WheelEvent>, remaining, scrollLogic,
        state as Ref.ObjectRef<WheelAnimationState>, timeoutMillis)
