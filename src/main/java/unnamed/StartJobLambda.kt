/*
 * A hand-written suspend lambda, taking a CoroutineScope, that runs one StateCollectAction either
 * in the caller's context or after switching to targetContext. Label 0 is the first run; labels 1
 * and 2 record which path suspended, and a resume on either one only rethrows a failure and
 * returns Unit. The scope argument is never used.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Runs action either directly when targetContext is the empty context, or via
 * withContext otherwise; mode 0 goes through withScope, other modes call execute.
 */
class StartJobLambda(
    val targetContext: CoroutineContext,
    val action: StateCollectAction,
    continuation: Continuation<*>?,
    val mode: Int,
) : SuspendLambdaBase(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    /**
     * invoke always goes through create, so the running instance is fresh and starts at label 0.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as StartJobLambda).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StartJobLambda(targetContext, action, completion, if (mode == 0) 0 else 1)

    override fun invokeSuspend(result: Any?): Any? {
        val emptyContext = EmptyCoroutineContext.INSTANCE
        val targetContext = this.targetContext
        val action = this.action
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if (mode == 0) {
                    // Skipping the context switch when no target context is given avoids an extra
                    // dispatch.
                    if (targetContext == emptyContext) {
                        label = 1
                        // If withScope finishes without suspending, Unit is returned at once.
                        val scoped = ScopeUtils.withScope(action.scope, StateCollectLambda(26, null, action), this)
                        if (scoped !== COROUTINE_SUSPENDED) return Unit
                    } else {
                        label = 2
                        val block = WithContextContinuation(action, null, 0)
                        // withContext returns COROUTINE_SUSPENDED when it suspends; any other
                        // value means the block already finished.
                        if (CoroutineUtils.withContext(targetContext, block, this) !== COROUTINE_SUSPENDED) return Unit
                    }
                } else {
                    if (targetContext == emptyContext) {
                        label = 1
                        action.execute(this)
                    } else {
                        val block = WithContextContinuation(action, null, 1)
                        label = 2
                        if (CoroutineUtils.withContext(targetContext, block, this) !== COROUTINE_SUSPENDED) return Unit
                    }
                }
                // This is reached on the suspending paths; the later resume arrives with label 1
                // or 2.
                COROUTINE_SUSPENDED
            }
            // Both labels are handled alike, because only the outcome of the awaited call matters.
            1, 2 -> {
                ResultUtils.throwOnFailure(result)
                Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
