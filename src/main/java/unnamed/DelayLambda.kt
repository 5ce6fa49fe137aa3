@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Three suspension steps: pre-fling to the parents, the fling itself, post-fling to the parents;
 * the result is the velocity consumed, the total minus what is left.
 */
class DelayLambda(
    val host: ScrollingLogic,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(2, continuation), Function2<DurationConverter, Continuation<Any?>, Any?> {

    var remaining: Long = 0
    var label: Int = 0
    var velocity: Long = 0

    override fun invoke(p1: DurationConverter, p2: Continuation<Any?>): Any? {
        val velocity = p1.value
        val lambda = DelayLambda(host, p2)
        lambda.velocity = velocity
        return lambda.invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = DelayLambda(host, completion)
        lambda.velocity = (value as DurationConverter).value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val host = this.host
        val velocity: Long
        var remaining = this.remaining
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(value)
                velocity = this.velocity
                val dispatcher = host.nestedScrollDispatcher
                // Stored again before each suspension so a resume finds it.
                this.velocity = velocity
                label = 1
                value = dispatcher.dispatchPreFling(velocity, this)
                if (value === COROUTINE_SUSPENDED) return value
            }
            1, 2, 3 -> {
                velocity = this.velocity
                ResultUtils.throwOnFailure(value)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (label == 1) {
            // The velocity left for the fling is the total minus what the parents took before it,
            // e.g. total 100 and 30 taken gives 70.
            remaining = DurationConverter.subtract(velocity, (value as DurationConverter).value)
            this.velocity = velocity
            this.remaining = remaining
            label = 2
            value = host.doFlingAnimation(remaining, this)
            if (value === COROUTINE_SUSPENDED) return value
        }
        if (label == 2) {
            val velocityLeft = (value as DurationConverter).value
            val dispatcher = host.nestedScrollDispatcher
            // The fling consumed what it was given minus what is left, e.g. 70 and 20 gives 50;
            // dispatchPostFling gets both.
            val consumed = DurationConverter.subtract(remaining, velocityLeft)
            this.velocity = velocity
            this.remaining = velocityLeft
            label = 3
            value = dispatcher.dispatchPostFling(consumed, velocityLeft, this)
            if (value === COROUTINE_SUSPENDED) return value
            remaining = velocityLeft
        }
        // Consumed: total minus (left after the fling minus what the parents took after it), e.g.
        // 100 - (20 - 5) = 85.
        val consumed = DurationConverter.subtract(velocity, DurationConverter.subtract(remaining, (value as DurationConverter).value))
        return DurationConverter(consumed)
    }
}
