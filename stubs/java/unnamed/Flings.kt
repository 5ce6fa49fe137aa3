// Stand-ins for compose-foundation's DefaultFlingBehavior pieces as FloatScaleCoroutine (its performFling body) uses them:
// FlingHandler (the behaviour: its decay spec), ScrollTarget (the ScrollScope), FloatAnimationState (a float
// AnimationState with its value state, velocity and converter), AnimationStateFactory, Converters.floatConverter,
// DecayMotion (the DecayAnimation; animation is a no-op here: it ends at once where it starts) and FrameLambda (each frame
// scrolls by the change, keeps the velocity left, and stops when the scroll was not consumed).
@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref
import kotlin.math.abs

typealias ScrollTarget = ScrollScope

interface FlingHandler {
    val decaySpec: Any?
}

class FloatConverter {
    val toVector: (Any?) -> Any? = { AnimationVector((it as Number).toFloat()) }
    val fromVector: (Any?) -> Any? = { (it as AnimationVector).values[0] }
}

object Converters {
    @JvmField val floatConverter = FloatConverter()
}

class FloatAnimationState(initialValue: Float, initialVelocity: Float) : AnimationState(initialValue, VelocityVector(initialVelocity)) {
    val valueHolder = mutableStateOf<Any?>(initialValue)
    val velocityVector: VelocityVector get() = velocity
    val typeConverter = Converters.floatConverter
}

object AnimationStateFactory {
    @JvmStatic
    fun newState(initialVelocity: Float, mask: Int) = FloatAnimationState(0f, initialVelocity)
}

class DecayMotion(val spec: Any?, val converter: FloatConverter, private val initialValue: Any?, private val initialVelocity: VelocityVector) : DecaySpec() {
    override fun getValueFromNanos(playTimeNanos: Long): Any? = initialValue
    override fun getVelocityVectorFromNanos(playTimeNanos: Long): VelocityVector = VelocityVector(0f)
    override fun isFinishedFromNanos(playTimeNanos: Long): Boolean = true
    override fun getDurationNanos(): Long = 0L
}

fun FrameLambda(lastValue: Ref.FloatRef, target: ScrollTarget, velocityLeft: Ref.FloatRef, handler: FlingHandler, kind: Int): (AnimatedState) -> Any? = { scope ->
    val value = (scope.value as Number).toFloat()
    val delta = value - lastValue.element
    val consumed = target.scrollBy(delta)
    lastValue.element = value
    velocityLeft.element = scope.velocityVector.values[0]
    if (abs(delta - consumed) > 0.5f) {
        scope.isRunning = false
    }
    Unit
}
