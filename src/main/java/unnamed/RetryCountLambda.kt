@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data as ElapsedWrapper
import androidx.datastore.core.ReadException as FailedResult
import androidx.datastore.core.State as StoreState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * State machine with two behaviours chosen by mode; create keeps mode 0 as 0 and maps every other
 * mode to 1.
 */
class RetryCountLambda(
    val owner: StopwatchOwner,
    val count: Int,
    continuation: Continuation<*>?,
    val mode: Int,
) : SuspendLambdaBase(2, continuation), Function2<Boolean, Continuation<Any?>, Any?> {

    var label: Int = 0
    var attempts: Boolean = false
    var result: Any? = null

    override fun invoke(p1: Boolean, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as RetryCountLambda).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val pz1 = RetryCountLambda(owner, count, completion, if (mode == 0) 0 else 1)
        // The Boolean argument becomes the attempts flag of the fresh instance, so invoke never
        // mutates this one.
        pz1.attempts = value as Boolean
        return pz1
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (mode) {
            0 -> {
                val k = attempts
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        try {
                            label = 1
                            // On suspension, resumption re-enters with label 1 and the result or
                            // failure arrives in value.
                            value = StopwatchOwner.run(owner, k, this)
                            if (value === COROUTINE_SUSPENDED) return value
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultUtils.throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> {
                        // Label 2 resumes after the counter read in failed; the throwable stashed
                        // in result is paired with the resumed count.
                        val saved = this.result as Throwable
                        ResultUtils.throwOnFailure(value)
                        val retries = (value as Number).toInt()
                        return Pair(FailedResult<Any?>(saved, retries), k)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val caught = failure
                // A successful value that is not an OperationResult is turned into a failure
                // instead of escaping.
                val outcome: StoreState<Any?> = if (caught == null) {
                    try {
                        value as StoreState<Any?>
                    } catch (e: Throwable) {
                        failed(e, k)
                    }
                } else {
                    failed(caught, k)
                }
                return Pair(outcome, k)
            }
            else -> {
                // Without retries the reported count stays at the constructor value.
                var retries = this.count
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        label = 1
                        value = owner.next(this)
                        if (value === COROUTINE_SUSPENDED) return value
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    2 -> {
                        val saved = this.result
                        ResultUtils.throwOnFailure(value)
                        retries = (value as Number).toInt()
                        return ElapsedWrapper(saved, saved?.hashCode() ?: 0, retries)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When attempts is true the value is stashed so a resume at label 2 can still
                // return it.
                if (attempts) {
                    val counter = owner.retryCounter()
                    this.result = value
                    label = 2
                    retries = counter.current()
                }
                // Null values hash to 0.
                return ElapsedWrapper(value, value?.hashCode() ?: 0, retries)
            }
        }
    }

    // With retries enabled the failure carries the counter's current value, otherwise the initial count.
    private fun failed(e: Throwable, k: Boolean): StoreState<Any?> {
        // The counter is read only when k is true; label 2 and the stashed error let a resume
        // rebuild the same result.
        var retries = this.count
        if (k) {
            val counter = owner.retryCounter()
            this.result = e
            label = 2
            retries = counter.current()
        }
        return FailedResult<Any?>(e, retries)
    }
}
