/*
 * A two-argument suspend body that hands a ScheduledAction wrapping action to the dispatcher's
 * scheduler, and completes with Unit once it is resumed. invoke goes through create, which makes a
 * fresh instance with the same dispatcher, action and caseIndex and ignores the scope; that run
 * starts in state 0. Its first invokeSuspend always returns COROUTINE_SUSPENDED, so the body
 * finishes only when this continuation, which it passes to ActionScheduler.dispatch, is resumed.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ScheduledActionCoroutine(
    @JvmField val dispatcher: ScheduledDispatcher,
    @JvmField val action: CoroutineBody,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Set to 1 before dispatch, so the resume takes the branch that rethrows a failure or returns
     * Unit.
     */
    @JvmField
    var stateIndex = 0

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val index = caseIndex
        val unit = Unit
        val scope = scopeArg as CoroutineScope?
        val completion = completionArg as Continuation<*>
        when (index) {
            0 -> return (create(scope, completion) as ScheduledActionCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as ScheduledActionCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * caseIndex 0 maps to 0 and any other value maps to 1; for example, a prototype with caseIndex
     * 5 yields runs with caseIndex 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                return ScheduledActionCoroutine(dispatcher, action, completion, 0)
            }
            else -> {
                return ScheduledActionCoroutine(dispatcher, action, completion, 1)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val index = caseIndex
        var outcome: Any? = null
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        // Both cases hand the action to the scheduler; they differ only in the action's case index.
        when (index) {
            0 -> {
                val state = stateIndex
                if (state != 0) {
                    if (state == 1) {
                        // The resume value only signals success or failure; it is not returned.
                        ResultUtils.throwOnFailure(result)
                        outcome = unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scheduler = dispatcher.scheduler
                    val scheduled = ScheduledAction(action, 0)
                    stateIndex = 1
                    // The return value of dispatch is not checked; the body reports suspension
                    // regardless.
                    ActionScheduler.dispatch(scheduler, scheduled, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val state = stateIndex
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scheduler = dispatcher.scheduler
                    val scheduled = ScheduledAction(action, 1)
                    stateIndex = 1
                    ActionScheduler.dispatch(scheduler, scheduled, this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
