// Stand-in for compose-animation-core's suspend animation functions (SuspendAnimationKt: AnimationState.animate, animate and AnimationState.animateTo) under the decompiled holder Animations, over the animation stand-ins, one frame at a time on the context's frame clock.
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

object Animations {
    /** AnimationConstants.UnspecifiedTime: start on the next frame. */
    private const val UnspecifiedTime = Long.MIN_VALUE

    /**
     * AnimationState.animate(animation, startTimeNanos, block): runs the animation frame by frame, copying each frame into the
     * state and calling block with the running scope, until it ends or the scope is cancelled.
     */
    suspend fun animateDecay(state: AnimationState, animation: DecaySpec, startTimeNanos: Long, block: (AnimatedState) -> Any?) {
        val initialValue = animation.getValueFromNanos(0L)
        val initialVelocity = animation.getVelocityVectorFromNanos(0L)
        val targetValue = animation.getValueFromNanos(animation.durationNanos)
        var scope: AnimatedState? = null
        try {
            if (startTimeNanos == UnspecifiedTime) {
                val durationScale = durationScale()
                withFrameNanos { frameTime ->
                    scope = AnimatedState(targetValue, initialVelocity, animation, frameTime, initialValue, frameTime, EndCallback(state, 1))
                    state.isRunning = true
                    AnimatedCollector.animate(scope!!, frameTime, durationScale, state, null, block)
                }
            } else {
                scope = AnimatedState(targetValue, initialVelocity, animation, startTimeNanos, initialValue, startTimeNanos, EndCallback(state, 1))
                state.isRunning = true
                AnimatedCollector.animate(scope!!, startTimeNanos, durationScale(), state, null, block)
            }
            while (scope!!.isRunning) {
                val durationScale = durationScale()
                withFrameNanos { frameTime -> AnimatedCollector.animate(scope!!, frameTime, durationScale, state, null, block) }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            scope?.isRunning = false
            if (scope?.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                state.isRunning = false
            }
            throw e
        }
    }

    /** animate(initialValue, targetValue, initialVelocity, animationSpec, block) for floats: block gets each frame's value and velocity. */
    suspend fun animateFloat(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: Any?, block: (Float, Float) -> Any?) {
        val animation = FloatTargetAnimation(animationSpec, initialValue, targetValue, initialVelocity)
        val state = AnimationState(initialValue, VelocityVector(initialVelocity))
        animateDecay(state, animation, UnspecifiedTime) { scope ->
            block(scope.value as Float, scope.velocityVector.values[0])
        }
    }

    /** AnimationState.animateTo(targetValue, animationSpec, block) for a float state, run on the given continuation. */
    @JvmStatic
    fun animateTo(state: AnimationState, targetValue: Float, animationSpec: Any?, block: (AnimatedState) -> Any?, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Unit = {
            val animation = FloatTargetAnimation(animationSpec, state.value as Float, targetValue, state.velocity?.values?.get(0) ?: 0f)
            animateDecay(state, animation, UnspecifiedTime, block)
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun durationScale(): Float = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}

/**
 * compose-animation-core's TargetBasedAnimation for one float: from the initial to the target value with the given velocity,
 * shaped by a spring (SpringSpec), a tween (MotionSpec) or a vectorized spec (VectorizedAnimationSpec).
 */
internal class FloatTargetAnimation(
    private val spec: Any?,
    private val initialValue: Float,
    private val targetValue: Float,
    private val initialVelocity: Float,
) : DecaySpec() {
    private val duration: Long by lazy { computeDuration() }

    override fun getValueFromNanos(playTimeNanos: Long): Any = when (spec) {
        is MotionSpec -> if (playTimeNanos >= duration) targetValue
            else initialValue + (targetValue - initialValue) * spec.transform(if (duration == 0L) 1f else playTimeNanos.toFloat() / duration)
        is VectorizedAnimationSpec -> spec.getValueFromNanos(playTimeNanos, AnimationVector(initialValue), AnimationVector(targetValue), AnimationVector(initialVelocity)).values[0]
        else -> if (playTimeNanos >= duration) targetValue else targetValue + spring(playTimeNanos).first
    }

    override fun getVelocityVectorFromNanos(playTimeNanos: Long): VelocityVector = when (spec) {
        is MotionSpec -> VelocityVector(
            if (playTimeNanos >= duration || duration == 0L) 0f
            else {
                // A forward 1 ms difference in units per second; Compose's tween looks one
                // millisecond back and gives the initial velocity at time zero.
                val step = 1_000_000L
                val next = getValueFromNanos(minOf(playTimeNanos + step, duration)) as Float
                val now = getValueFromNanos(playTimeNanos) as Float
                (next - now) / (minOf(playTimeNanos + step, duration) - playTimeNanos) * 1_000_000_000f
            }
        )
        is VectorizedAnimationSpec -> VelocityVector(spec.getVelocityFromNanos(playTimeNanos, AnimationVector(initialValue), AnimationVector(targetValue), AnimationVector(initialVelocity)).values[0])
        else -> VelocityVector(if (playTimeNanos >= duration) 0f else spring(playTimeNanos).second)
    }

    override fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= duration

    override fun getDurationNanos(): Long = duration

    private fun computeDuration(): Long = when (spec) {
        is MotionSpec -> spec.durationNanos
        is VectorizedAnimationSpec -> spec.getDurationNanos(AnimationVector(initialValue), AnimationVector(targetValue), AnimationVector(initialVelocity))
        else -> {
            // The first millisecond at which the spring has settled within its visibility threshold.
            val threshold = ((spec as? SpringSpec)?.visibilityThreshold as? Float) ?: DisplacementThreshold
            var time = 0L
            // Compose estimates a spring's duration in closed form; here it is found in
            // millisecond steps and cut at a minute.
            while (time < MaxDurationNanos) {
                val (x, v) = spring(time)
                if (abs(x) < threshold && abs(v) < threshold) break
                time += 1_000_000L
            }
            time
        }
    }

    /** compose-animation-core's SpringSimulation: displacement from the target and velocity after the play time (mass 1). */
    private fun spring(playTimeNanos: Long): Pair<Float, Float> {
        val springSpec = spec as? SpringSpec
        return springMotion(springSpec?.stiffness ?: SpringSpec.StiffnessMedium,
            springSpec?.dampingRatio ?: SpringSpec.DampingRatioNoBouncy,
            initialValue - targetValue, initialVelocity, playTimeNanos / 1_000_000_000.0)
    }

    private companion object {
        /** Spring.DefaultDisplacementThreshold. */
        const val DisplacementThreshold = 0.01f
        /** A spring that never settles within a minute is cut there. */
        const val MaxDurationNanos = 60_000_000_000L
    }
}
