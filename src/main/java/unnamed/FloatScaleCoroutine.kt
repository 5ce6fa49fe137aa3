package unnamed

import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Returns the velocity left once the decay ends; a speed of 1 or less is returned unchanged
 * without animating.
 */
internal suspend fun FlingHandler.floatScale(f: Float, scrollTarget: ScrollTarget): Float {
    if (abs(f) > 1f) {
        val floatRef = Ref.FloatRef().apply { element = f }
        val targetSearchState = Ref.FloatRef()
        // The animation state starts at the incoming speed, so a fling that is interrupted still
        // has a velocity to report.
        val globalScope = AnimationStateFactory.newState(f, 28)
        try {
            val decayAnimationSpec = decaySpec
            val frameLambda = FrameLambda(targetSearchState, scrollTarget, floatRef, this, 2)
            Animations.animateDecay(
                globalScope,
                DecayMotion(
                    decayAnimationSpec,
                    Converters.floatConverter,
                    globalScope.valueHolder.value,
                    globalScope.velocityVector
                ),
                Long.MIN_VALUE,
                frameLambda
            )
        } catch (e: CancellationException) {
            // an interrupted animation leaves its current velocity as the result
            floatRef.element = (globalScope.typeConverter.fromVector.invoke(globalScope.velocityVector) as Number).toFloat()
        }
        // Holds the value the frame callback last wrote, or the velocity recovered after
        // cancellation.
        return floatRef.element
    }
    return f
}
