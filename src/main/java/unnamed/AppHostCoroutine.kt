/*
 * Runs one suspending repository call on the host's container as a coroutine body. invoke makes a
 * copy through create and starts it with a success result. invokeSuspend then steps on label,
 * which is set to 1 before the call so that a later resume reaches the finishing branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// caseIndex 0 refreshes the data repository, any other value runs the sync repository
class AppHostCoroutine(
    @JvmField val host: com.example.research.ReSearchApplication,
    continuation: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 means not started and 1 means the repository call was made; any other value
     * reaches the error branch.
     */
    @JvmField
    var label = 0

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).let { it as AppHostCoroutine }.invokeSuspend(Result.success(Unit))

    /**
     * The incoming value is ignored, and caseIndex is narrowed, so a caseIndex of 5 gives a copy
     * with 1, which runs sync.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> AppHostCoroutine(host, continuation as Continuation<Any?>, 0)
            else -> AppHostCoroutine(host, continuation as Continuation<Any?>, 1)
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val container = host.container
                label = 1
                value = if (caseIndex == 0) {
                    container.dataRepository.refresh(this)
                } else {
                    container.syncRepository.sync(this)
                }
                // On suspension the marker goes back to the caller and the later resume arrives
                // with label 1; otherwise control falls through to return Unit.
                if (value == suspended) return suspended
            }
            1 -> {
                // A failed repository call is rethrown here on resume.
                result.throwOnFailure()
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
