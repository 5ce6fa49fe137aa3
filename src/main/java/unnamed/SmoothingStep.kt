@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SmoothingStep(
    val owner: SmoothingOwner,
    val ratio: Float,
    val listener: ValueListener,
    completion: Continuation<*>?,
) : SuspendLambdaBase(4, completion), (AnimatedValues, SmoothingSource, SmoothingTarget, Continuation<Any?>) -> Any? {
    var state: Int = 0

    var collector: AnimatedValues? = null

    var source: SmoothingSource? = null

    var target: SmoothingTarget? = null

    override fun invoke(
        p1: AnimatedValues,
        p2: SmoothingSource,
        p3: SmoothingTarget,
        p4: Continuation<Any?>
    ): Any? {
        val step = SmoothingStep(owner, ratio, listener, p4)
        step.collector = p1
        step.source = p2
        step.target = p3
        return step.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Resumed after AnimatedCollector.animate suspended: only a failed result is rethrown.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val collector = collector
        val value = source!!.sample(target!!)
        // A NaN sample means nothing to animate toward, so the step ends without changing state.
        if (value.isNaN()) {
            return Unit
        }
        val holder = Ref.FloatRef().apply {
            // NaN progress is treated as 0, so the animation starts from a defined value.
            val f = if (owner.animation.progress.get().isNaN()) 0.0f else owner.animation.progress.get()
            this.element = f
        }
        val applier = ValueApplier(collector, holder, 1)
        // Fields are cleared before suspending so the collector and source are not kept alive by
        // this continuation.
        this.collector = null
        source = null
        state = 1

        val outcome = AnimatedCollector.animate(
            holder.element,
            value,
            ratio,
            listener,
            applier,
            this
        )
        if (outcome == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
