@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Three suspension steps: dispatch before, consume the elapsed part, dispatch after; the result is
 * the total minus what was actually used.
 */
class DelayLambda(
    val host: DelayContext,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(2, continuation), Function2<DurationConverter, Continuation<Any?>, Any?> {

    var elapsed: Long = 0
    var label: Int = 0
    var total: Long = 0

    override fun invoke(p1: DurationConverter, p2: Continuation<Any?>): Any? {
        val a = p1.value
        val q = DelayLambda(host, p2)
        q.total = a
        return q.invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val q = DelayLambda(host, completion)
        q.total = (value as DurationConverter).value
        return q
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val host = this.host
        val total: Long
        var elapsed = this.elapsed
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(value)
                total = this.total
                val f = host.timer
                // Stored again before each suspension so a resume finds it.
                this.total = total
                label = 1
                value = f.dispatchBefore(total, this)
                if (value === COROUTINE_SUSPENDED) return value
            }
            1, 2, 3 -> {
                total = this.total
                ResultUtils.throwOnFailure(value)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (label == 1) {
            // Time already spent is total minus what dispatchBefore reports remaining, e.g. total
            // 100 and 30 remaining gives 70.
            elapsed = DurationConverter.subtract(total, (value as DurationConverter).value)
            this.total = total
            this.elapsed = elapsed
            label = 2
            value = host.consume(elapsed, this)
            if (value === COROUTINE_SUSPENDED) return value
        }
        if (label == 2) {
            val left = (value as DurationConverter).value
            val f = host.timer
            // The gap passed to dispatchAfter is the consumed amount minus what is left, e.g. 70
            // and 20 gives 50.
            val d = DurationConverter.subtract(elapsed, left)
            this.total = total
            this.elapsed = left
            label = 3
            value = f.dispatchAfter(d, left, this)
            if (value === COROUTINE_SUSPENDED) return value
            elapsed = left
        }
        // Final figure: total minus (elapsed minus remaining), e.g. 100 - (20 - 5) = 85.
        val d = DurationConverter.subtract(total, DurationConverter.subtract(elapsed, (value as DurationConverter).value))
        return DurationConverter(d)
    }
}
