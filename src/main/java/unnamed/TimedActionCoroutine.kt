/*
 * Runs a press handler once with the recorded down position, from a coroutine body. invoke creates
 * a copy that carries the same handler, gesture scope and down holder, and starts it.
 * invokeSuspend calls onPress with the scope, an Offset built from down.position and itself as the
 * continuation, then completes with Unit. caseIndex only picks which copy create builds, and
 * invokeSuspend runs the same steps for every value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class TimedActionCoroutine(
    @JvmField val onPress: Function3<PressGestureScope, Offset, Continuation<Unit>, Any?>,
    @JvmField val pressScope: PressGestureScope,
    @JvmField val down: PressPosition,
    continuation: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before onPress is called and 1 after it. It is set before the call so that a resume after
     * suspension reaches the finishing branch.
     */
    @JvmField
    var label = 0

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).let { it as TimedActionCoroutine }.invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> TimedActionCoroutine(onPress, pressScope, down, continuation as Continuation<Any?>, 0)
            1 -> TimedActionCoroutine(onPress, pressScope, down, continuation as Continuation<Any?>, 1)
            else -> TimedActionCoroutine(onPress, pressScope, down, continuation as Continuation<Any?>, 2)
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any? = Unit
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The position is read when the coroutine starts, not when it is built.
                val position = down.position
                // A new Offset is made for each start from the packed down position.
                val offset = Offset(position)
                label = 1
                // If onPress suspends, the marker is returned. Otherwise value stays Unit and the
                // coroutine completes at once.
                if (onPress.invoke(pressScope, offset, this) == suspended) {
                    value = suspended
                }
            }
            1 -> {
                // A failure reported by a suspended onPress is rethrown here.
                result.throwOnFailure()
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                value = null
            }
        }
        return value
    }
}
