/*
 * Runs a decay fling from initialVelocity and returns the velocity still left when it stops.
 * velocityLeft starts at initialVelocity and is handed, together with lastValue, the scroll target
 * and this handler, to the callback given to animateDecay. The decay uses decaySpec and starts
 * from a fresh animation state. Speeds of at most 1 skip the animation.
 */
package unnamed

import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlin.math.abs

internal suspend fun FlingHandler.performFling(initialVelocity: Float, scrollTarget: ScrollTarget): Float {
    // For example, 0.5f or -1f comes back unchanged, while -3f starts a fling.
    if (abs(initialVelocity) > 1f) {
        val velocityLeft = Ref.FloatRef().apply { element = initialVelocity }
        val lastValue = Ref.FloatRef()
        val animationState = AnimationStateFactory.newState(initialVelocity, 28)
        try {
            val decayAnimationSpec = decaySpec
            val frameLambda = FrameLambda(lastValue, scrollTarget, velocityLeft, this, 2)
            Animations.animateDecay(
                animationState,
                DecayMotion(
                    decayAnimationSpec,
                    Converters.floatConverter,
                    animationState.valueHolder.value,
                    animationState.velocityVector
                ),
                Long.MIN_VALUE,
                frameLambda
            )
        } catch (e: CancellationException) {
            // an interrupted animation leaves its current velocity as the result
            velocityLeft.element = (animationState.typeConverter.fromVector.invoke(animationState.velocityVector) as Number).toFloat()
        }
        // This holds either the value left by the frame callback or the velocity read from the
        // animation state when it was cancelled.
        return velocityLeft.element
    }
    return initialVelocity
}
