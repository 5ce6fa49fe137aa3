@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches a ScheduledAction built from the action onto the dispatcher's scheduler and finishes
 * once the scheduler resumes it. A caseIndex of 0 is passed through and any other value is passed
 * as 1.
 */
class ScheduledActionCoroutine(
    @JvmField val dispatcher: ScheduledDispatcher,
    @JvmField val action: CoroutineBody,
    uw1: Continuation<*>?,
    @JvmField val caseIndex: Int
) : SuspendLambdaBase(2, uw1), (Any?, Any?) -> Any? {

    @JvmField
    var stateIndex = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val i = caseIndex
        val a = Unit
        val dy1 = o as CoroutineScope?
        val uw1 = o1 as Continuation<*>
        when (i) {
            0 -> return (create(dy1, uw1) as ScheduledActionCoroutine).invokeSuspend(a)
            else -> return (create(dy1, uw1) as ScheduledActionCoroutine).invokeSuspend(a)
        }
    }

    /**
     * Copies keep the dispatcher and action. The scope argument is not stored, and any caseIndex
     * other than 0 becomes 1 in the copy.
     */
    override fun create(o: Any?, uw1: Continuation<*>): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                val l = action
                return ScheduledActionCoroutine(dispatcher, l, uw1, 0)
            }
            else -> {
                val l = action
                return ScheduledActionCoroutine(dispatcher, l, uw1, 1)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val i = caseIndex
        val l = action
        val k = dispatcher
        var o1: Any? = null
        val a = Unit
        val ey1 = COROUTINE_SUSPENDED
        // Both cases hand the action to the scheduler; they differ only in the action's case index.
        when (i) {
            0 -> {
                val j = stateIndex
                if (j != 0) {
                    if (j == 1) {
                        ResultUtils.throwOnFailure(o)
                        o1 = a
                    } else {
                        // Only states 0 and 1 exist. Any other state goes through the
                        // illegal-state check and then returns null.
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val a1 = k.scheduler
                    val am1 = ScheduledAction(l, 0)
                    // stateIndex is set before dispatch, so the resume after the scheduled action
                    // completes lands in state 1 and returns Unit.
                    stateIndex = 1
                    ActionScheduler.dispatch(a1, am1, this)
                    o1 = ey1
                }
                return o1
            }
            else -> {
                val j = stateIndex
                if (j != 0) {
                    if (j == 1) {
                        ResultUtils.throwOnFailure(o)
                        o1 = a
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val a1 = k.scheduler
                    val am1 = ScheduledAction(l, 1)
                    stateIndex = 1
                    ActionScheduler.dispatch(a1, am1, this)
                    o1 = ey1
                }
                return o1
            }
        }
    }
}
