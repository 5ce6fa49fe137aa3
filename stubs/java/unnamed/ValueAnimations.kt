// Stand-in for compose-animation-core's animateValueAsState: a remembered spring animation of a value through its vector
// converter, run on the composition's frame clock.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object ValueAnimations {
    /** animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label) in its compiled form. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun animateValue(
        targetValue: Any?,
        typeConverter: TwoWayConverter,
        animationSpec: SpringSpec,
        visibilityThreshold: Any?,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<Any?> {
        // visibilityThreshold and label are never read here, unlike the library, which passes the
        // threshold into the spring spec. This stub instead settles each component once both its
        // displacement and velocity drop under 0.01.
        composer.startReplaceGroup(-1994373980)
        var animation = composer.rememberedValue()
        if (animation === Composer.Empty) {
            animation = SpringValueAnimation(targetValue, typeConverter, animationSpec, composer.applyCoroutineContext)
            composer.updateRememberedValue(animation)
        }
        (animation as SpringValueAnimation).animateTo(targetValue, animationSpec)
        composer.endReplaceGroup()
        return animation
    }
}

/** The remembered animation: its value is a State; while remembered it springs towards each new target, one step a frame. */
internal class SpringValueAnimation(
    initialValue: Any?,
    private val converter: TwoWayConverter,
    private var spec: SpringSpec,
    private val context: CoroutineContext,
) : RememberObserver, State<Any?> {
    private val state = mutableStateOf(initialValue)
    private val targets = Channel<Any?>(Channel.CONFLATED)
    private var target: Any? = initialValue
    private var job: Job? = null

    override val value: Any?
        get() = state.value

    fun animateTo(newTarget: Any?, newSpec: SpringSpec) {
        spec = newSpec
        if (newTarget != target) {
            target = newTarget
            targets.trySend(newTarget)
        }
    }

    override fun onRemembered() {
        job = CoroutineScope(context).launch {
            for (first in targets) {
                run(first)
            }
        }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }

    private fun vector(value: Any?): FloatArray = converter.convertToVector.invoke(value) as FloatArray

    private suspend fun run(first: Any?) {
        var goal = first
        var from = vector(state.value)
        var to = vector(goal)
        var velocity = FloatArray(from.size)
        var start = withFrameNanos { it }
        while (true) {
            val now = withFrameNanos { it }
            val next = targets.tryReceive().getOrNull()
            val t = (now - start) / 1_000_000_000.0
            val current = FloatArray(from.size)
            val currentVelocity = FloatArray(from.size)
            var settled = true
            for (i in from.indices) {
                val (x, v) = spring(from[i] - to[i], velocity[i], t)
                current[i] = to[i] + x
                currentVelocity[i] = v
                if (abs(x) >= DisplacementThreshold || abs(v) >= DisplacementThreshold) settled = false
            }
            if (next != null) {
                goal = next
                from = current
                to = vector(goal)
                velocity = currentVelocity
                start = now
                state.value = converter.convertFromVector.invoke(current)
                continue
            }
            if (settled) {
                state.value = goal
                return
            }
            state.value = converter.convertFromVector.invoke(current)
        }
    }

    private fun spring(displacement: Float, velocity: Float, t: Double): Pair<Float, Float> =
        springMotion(spec.stiffness, spec.dampingRatio, displacement, velocity, t)

    private companion object {
        /** Spring.DefaultDisplacementThreshold. */
        const val DisplacementThreshold = 0.01f
    }
}

/** compose-animation-core's SpringSimulation: displacement and velocity after t seconds (mass 1). */
internal fun springMotion(stiffness: Float, dampingRatio: Float, displacement: Float, velocity: Float, t: Double): Pair<Float, Float> {
    val omega = sqrt(stiffness.toDouble())
    val zeta = dampingRatio.toDouble()
    val x0 = displacement.toDouble()
    val v0 = velocity.toDouble()
    return when {
        zeta > 1.0 -> {
            val root = omega * sqrt(zeta * zeta - 1.0)
            val gammaPlus = -zeta * omega + root
            val gammaMinus = -zeta * omega - root
            val coeffB = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus)
            val coeffA = x0 - coeffB
            val x = coeffA * exp(gammaMinus * t) + coeffB * exp(gammaPlus * t)
            val v = coeffA * gammaMinus * exp(gammaMinus * t) + coeffB * gammaPlus * exp(gammaPlus * t)
            Pair(x.toFloat(), v.toFloat())
        }
        zeta == 1.0 -> {
            val r = -omega
            val c2 = v0 - r * x0
            val x = (x0 + c2 * t) * exp(r * t)
            val v = (x0 + c2 * t) * r * exp(r * t) + c2 * exp(r * t)
            Pair(x.toFloat(), v.toFloat())
        }
        else -> {
            val damped = omega * sqrt(1.0 - zeta * zeta)
            val sinC = (zeta * omega * x0 + v0) / damped
            val decay = exp(-zeta * omega * t)
            val x = decay * (x0 * cos(damped * t) + sinC * sin(damped * t))
            val v = x * -zeta * omega + decay * (-damped * x0 * sin(damped * t) + damped * sinC * cos(damped * t))
            Pair(x.toFloat(), v.toFloat())
        }
    }
}
