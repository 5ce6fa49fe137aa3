/*
 * Animates an owner's progress toward a target offset as a four-argument suspend lambda. invoke
 * copies the drag scope, anchors and latest target into a fresh step and runs invokeSuspend.
 * invokeSuspend samples the anchors at the target and starts from the owner's current progress. It
 * then hands the run to AnimatedCollector.animate with the velocity and animationSpec, and resumes
 * with state 1 once that finishes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SmoothingStep(
    val owner: SmoothingOwner,
    val velocity: Float,
    val animationSpec: ValueListener,
    completion: Continuation<*>?,
) : SuspendLambdaBase(4, completion), (AnimatedValues, SmoothingSource, SmoothingTarget, Continuation<Any?>) -> Any? {
    var state: Int = 0

    var dragScope: AnimatedValues? = null

    var anchors: SmoothingSource? = null

    var latestTarget: SmoothingTarget? = null

    override fun invoke(
        p1: AnimatedValues,
        p2: SmoothingSource,
        p3: SmoothingTarget,
        p4: Continuation<Any?>
    ): Any? {
        val step = SmoothingStep(owner, velocity, animationSpec, p4)
        step.dragScope = p1
        step.anchors = p2
        step.latestTarget = p3
        return step.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // State 1 means animate has finished; any failure from it is rethrown here.
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val dragScope = dragScope
        val targetOffset = anchors!!.sample(latestTarget!!)
        // A NaN position means nothing to animate toward, so the step ends without changing state.
        if (targetOffset.isNaN()) {
            return Unit
        }
        val prev = Ref.FloatRef().apply {
            // A NaN progress starts the animation from 0: with NaN progress and a sampled offset
            // of 120, the run goes from 0 to 120.
            val start = if (owner.animation.progress.get().isNaN()) 0.0f else owner.animation.progress.get()
            this.element = start
        }
        // The applier receives the drag scope and the FloatRef that holds the starting value.
        val applier = ValueApplier(dragScope, prev, 1)
        // Fields are cleared before suspending so the drag scope and anchors are not kept alive by
        // this continuation.
        this.dragScope = null
        anchors = null
        state = 1

        val outcome = AnimatedCollector.animate(
            prev.element,
            targetOffset,
            velocity,
            animationSpec,
            applier,
            this
        )
        if (outcome == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
