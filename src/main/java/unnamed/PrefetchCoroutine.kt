/*
 * Runs one of three suspending jobs for a source and target pair as a two-argument suspend lambda.
 * variant picks the job: 0 calls JobCheck.run, 1 starts a TargetProducer with source as its
 * receiver, and any other value starts AnimationHelper with callbacks built around target. invoke
 * makes a fresh copy through create and drives invokeSuspend as a two-step machine. State 0 starts
 * the job with this as its continuation, and state 1 is the resumption when the job completes,
 * which rethrows a failure or else finishes with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PrefetchCoroutine(
    val source: ScopeHolder,
    val target: ChannelSource,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendLambdaBase(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * 0 before the first run and 1 once the job has started; any other value on resume throws.
     */
    var state: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as PrefetchCoroutine).invokeSuspend(Unit)
    }

    /**
     * Copies the constructor values but not state, so each invoke starts at state 0; the scope
     * argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PrefetchCoroutine(source, target, completion, variant)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    state = 1
                    val outcome = JobCheck.run(source, target, this)
                    // If JobCheck.run suspended, it later resumes this coroutine, which re-enters
                    // invokeSuspend with state 1.
                    if (outcome == suspended) return suspended
                }
                return Unit
            }

            1 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    state = 1
                    // Builds the producer that is started with source as its argument.
                    val flow = TargetProducer(1, null, target)
                    // Starts the producer on the current thread without dispatcher interception
                    // and passes this as its completion.
                    val outcome = flow.startCoroutineUninterceptedOrReturn(source, this)
                    if (outcome == suspended) return suspended
                }
                return Unit
            }

            else -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    state = 1
                    // All four callbacks wrap target, so AnimationHelper reports back through it;
                    // the two value callbacks differ only by their 0 or 1 argument.
                    val progressCallback = TargetProgressCallback(target, 0)
                    val firstValueCallback = TargetValueCallback(target, 0)
                    val secondValueCallback = TargetValueCallback(target, 1)
                    val argsLambda = ArgsLambda(12, target)
                    val outcome = AnimationHelper.start(
                        source,
                        progressCallback,
                        firstValueCallback,
                        secondValueCallback,
                        argsLambda,
                        this
                    )
                    if (outcome == suspended) return suspended
                }
                return Unit
            }
        }
    }
}
