/*
 * A one-argument coroutine body whose first run sets label to 1 and then throws
 * NullPointerException. invoke starts a fresh instance at label 0, so the exception propagates out
 * of invoke before its return is reached.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation

class ThrowingSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion), (Any?) -> Any? {

    @JvmField
    var label: Int = 0

    override fun invoke(completionArg: Any?): Any? {
        val completion = completionArg as Continuation<Any?>
        val block = ThrowingSuspendLambda(1, completion)
        val unit = Unit
        block.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            this.label = 1
            throw NullPointerException()
        }
        // Only a resume at label 1 finishes normally, returning Unit after the result check.
        if (label == 1) {
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        error("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
