/*
 * Runs a TooltipState's run with this coroutine as its continuation and finishes with whatever run
 * produces. invoke casts both arguments, makes a fresh instance through create with the same
 * target, and starts it. Both branches set label to 1 before calling run, so a resume after
 * suspension only rethrows a failure and returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands itself to target.run; mode 0 runs with MutatePriority.Default, any other
 * mode with MutatePriority.UserInput.
 */
class DispatchSuspendLambda(
    @JvmField val target: TooltipState,
    completion: Continuation<*>?,
    @JvmField val mode: Int
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Is 0 before the first run and 1 once run has been called; any other value on resume is an
     * error.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        when (mode) {
            0 -> return (create(scope, completion) as DispatchSuspendLambda).invokeSuspend(unit)
            else -> return (create(scope, completion) as DispatchSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Every mode other than 0 becomes 1 in the copy, which still selects UserInput.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (mode) {
            0 -> return DispatchSuspendLambda(target, completion, 0)
            else -> return DispatchSuspendLambda(target, completion, 1)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val mode = this.mode
        var result: Any? = Unit
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    // label is set first, so if run suspends, the resume lands in the label 1
                    // branch.
                    this.label = 1
                    if (target.run(MutatePriority.Default, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.label = 1
                    // Same steps as mode 0, differing only in the priority handed to run.
                    if (target.run(MutatePriority.UserInput, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
