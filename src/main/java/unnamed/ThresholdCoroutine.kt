/*
 * Animates the offset toward target's anchor position, starting at the given velocity and using
 * the held spec. Each step goes to DragStepLambda along with scope and prev. A target with a NaN
 * position does nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun AnchoredState.applyThreshold(scope: DragScope, anchors: AnchorSet, target: Any?, velocity: Float) {
    val targetOffset = anchors.positionOf(target)
    if (!targetOffset.isNaN()) {
        val prev = Ref.FloatRef()
        val offset = offsetState
        // An offset that is still NaN is treated as 0f, so the animation starts from zero.
        prev.element = if (offset.read().isNaN()) 0f else offset.read()
        Animations.animateFloat(
            prev.element,
            targetOffset,
            velocity,
            (specHolder.current as SpecBox).spec,
            DragStepLambda(scope, prev, 0)
        )
    }
}
