// Stand-ins for compose-foundation's ScrollingLogic and the scope it scrolls in, as the wheel and animated-scroll bodies
// (ClassifierCoroutine case 2, MouseWheelScrollingLogic, PointSampler) use them: ScrollLogic (orientation, reverse direction, the
// scrollable state; axis values to and from packed Offsets, also as project/adjust), ScrollOrientation (Orientation),
// ScrollableTarget (canScrollForward/Backward), ScrollSession (the scroll scope: its dispatcher, ScrollDispatcher),
// AccumulatedOffset (the FloatRef of the value scrolled so far) and ScrollStepCallback (each animation frame scrolls by the
// change from the last).
@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package unnamed

import kotlin.jvm.internal.Ref

typealias ScrollOrientation = Orientation

typealias AccumulatedOffset = Ref.FloatRef

interface ScrollableTarget {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean
}

open class ScrollLogic(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean, @JvmField val scrollableState: ScrollableTarget) {
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun reverseOffsetIfNeeded(offset: Long): Long = if (reverseDirection) Offset.times(offset, -1f) else offset

    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) Offset.pack(value, 0f) else Offset.pack(0f, value)

    fun toAxisValue(offset: Long): Float =
        if (orientation == Orientation.Horizontal) Offset.x(offset) else Offset.y(offset)

    fun axisComponent(offset: Long): Float = toAxisValue(offset)

    fun getValue(offset: Long): Float = toAxisValue(offset)

    fun project(offset: Long): Float = toAxisValue(offset)

    fun adjust(offset: Long): Long = reverseOffsetIfNeeded(offset)
}

interface ScrollDispatcher {
    val scrollScope: ScrollScope

    /** Scrolls by a packed Offset from a source (1 user input, 2 side effect); gives what was consumed. */
    fun dispatchScroll(scope: ScrollScope, offset: Long, source: Int): Long
}

class ScrollSession(@JvmField val logic: ScrollDispatcher)

fun ScrollStepCallback(scrolled: Ref.FloatRef, logic: ScrollLogic, session: ScrollSession, kind: Int): (Float, Float) -> Any? = { value, _ ->
    val delta = value - scrolled.element
    val consumed = session.logic.dispatchScroll(session.logic.scrollScope, logic.toOffset(delta), 1)
    scrolled.element += logic.toAxisValue(consumed)
    Unit
}
