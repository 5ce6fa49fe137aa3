// Stand-in for compose-animation-core's Animatable<Float>: animates its value to a target, one step per frame of the context's clock.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FloatAnimator(initialValue: Float) {
    private val state = mutableFloatStateOf(initialValue)

    var value: Float
        get() = state.floatValue
        set(v) { state.floatValue = v }

    var targetValue: Float = initialValue
        private set

    var isRunning: Boolean = false
        private set

    /**
     * Unlike Animatable, a new call does not cancel one already running; both keep writing value.
     */
    suspend fun animateTo(target: Float, spec: MotionSpec) {
        val start = value
        targetValue = target
        isRunning = true
        try {
            val startTime = withFrameNanos { it }
            val duration = spec.durationNanos
            while (true) {
                val played = withFrameNanos { it } - startTime
                if (played >= duration) {
                    value = target
                    break
                }
                value = start + (target - start) * spec.transform(played.toFloat() / duration)
            }
        } finally {
            isRunning = false
        }
    }

    companion object {
        /** animateTo with Kotlin's defaults mask (the unused initial velocity and end block), run on the given continuation. */
        @JvmStatic
        fun animate(animator: FloatAnimator, target: Float, spec: MotionSpec, continuation: Continuation<Any?>, defaults: Int): Any? {
            val block: suspend () -> Unit = { animator.animateTo(target, spec) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
