/*
 * Drives an AnimatableValue to 0f from a coroutine body, either at once or through an animation.
 * invoke builds a copy that shares the same animatable and starts it. invokeSuspend makes a single
 * suspending call with a boxed zero. It returns the suspension marker while that call is pending
 * and Unit once the call is finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.boxFloat
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// caseIndex 0 snaps the value to zero, any other value animates it to zero with default settings
class ZeroVolumeCoroutine(
    @JvmField val animatable: AnimatableValue,
    continuation: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the snap or the animation starts and 1 after it; any other value reaches the error
     * branch.
     */
    @JvmField
    var label = 0

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).let { it as ZeroVolumeCoroutine }.invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> ZeroVolumeCoroutine(animatable, continuation as Continuation<Any?>, 0)
            else -> ZeroVolumeCoroutine(animatable, continuation as Continuation<Any?>, 1)
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any? = Unit
        when (label) {
            0 -> {
                result.throwOnFailure()
                val animatable = animatable
                // boxFloat gives the Float object that both calls take as their target.
                val zero = boxFloat(0.0f)
                // Set before the call so that resuming after a suspension goes to the completion
                // branch rather than starting a second snap or animation.
                label = 1
                if (caseIndex == 0) {
                    if (animatable.snapTo(this, zero) == suspended) {
                        value = suspended
                    }
                } else {
                    // 14 is the mask of the defaulted arguments
                    if (AnimatableValue.animateToDefault(animatable, zero, null, this, 14) == suspended) {
                        value = suspended
                    }
                }
            }
            1 -> {
                // A failure from the snap or the animation is rethrown when the coroutine resumes.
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
