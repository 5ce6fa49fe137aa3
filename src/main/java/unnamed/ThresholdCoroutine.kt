package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun AnchoredState.applyThreshold(scope: DragScope, anchors: AnchorSet, t: Any?, f: Float) {
    val dValue = anchors.positionOf(t)
    // A NaN position means the target has no anchor, so nothing animates.
    if (!dValue.isNaN()) {
        val o = Ref.FloatRef()
        val offset = offsetState
        // A NaN offset starts the animation at 0.
        o.element = if (offset.read().isNaN()) 0f else offset.read()
        Animations.animateFloat(
            o.element,
            dValue,
            f,
            (specHolder.current as SpecBox).spec,
            DragStepLambda(scope, o, 0)
        )
    }
}
