/*
 * Two coroutine bodies, chosen by mode. Mode 0 animates an AnimatedValueHolder's FloatAnimator
 * toward value with a MotionSpec and finishes when that call does. Mode 1 loops while its scope is
 * active, and each pass awaits a frame with a FrameCallback bound to a FrameTarget and a scale
 * read once from the coroutine context. The fields are shared between the modes: state holds the
 * holder in mode 0 and the scope in mode 1, and value holds the animation target in mode 0 and the
 * scale in mode 1. invoke makes a fresh instance through create and starts it.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope

class MeasureAnimationSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {

    /**
     * Is 0 on the first run and 1 after a suspending call; any other value on resume is an error.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val mode: Int

    /**
     * Holds a MotionSpec in mode 0 and a FrameTarget in mode 1; create casts it according to mode.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var state: Any? = null

    @JvmField
    var value: Float = 0f

    constructor(holder: AnimatedValueHolder, value: Float, spec: MotionSpec, completion: Continuation<*>?) : super(2, completion) {
        mode = 0
        state = holder
        this.value = value
        owner = spec
    }

    constructor(target: FrameTarget, completion: Continuation<*>?) : super(2, completion) {
        mode = 1
        owner = target
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        when (mode) {
            0 -> return (create(scope, completion) as MeasureAnimationSuspendLambda).invokeSuspend(unit)
            else -> return (create(scope, completion) as MeasureAnimationSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Any?> {
        val mode = this.mode
        val owner = this.owner
        when (mode) {
            0 -> return MeasureAnimationSuspendLambda(this.state as AnimatedValueHolder, value, owner as MotionSpec, completion)
            else -> {
                // Mode 1 stores the scope passed to invoke in state, where invokeSuspend reads it
                // on the first run.
                val block = MeasureAnimationSuspendLambda(owner as FrameTarget, completion)
                block.state = input
                return block
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val mode = this.mode
        var result: Any? = Unit
        val owner = this.owner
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
                    val animator = (this.state as AnimatedValueHolder).animator as FloatAnimator
                    val value = this.value
                    val spec = owner as MotionSpec
                    this.label = 1
                    // label is already 1, so if animate suspends, the resume only checks the
                    // result and returns Unit.
                    if (FloatAnimator.animate(animator, value, spec, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                val scale: Float
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, scale and scope come back from the fields saved before the wait,
                    // because the scale is read from the context only on the first run.
                    scale = this.value
                    scope = this.state as CoroutineScope
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    scope = this.state as CoroutineScope
                    scale = MotionScale.scaleOf(scope.coroutineContext)
                }
                // The loop stops only when the scope is no longer active or a frame wait suspends;
                // each resume re-enters here and continues looping.
                while (scope.isActive) {
                    val target = owner as FrameTarget
                    val callback = FrameCallback(target, scale)
                    // These fields are saved before every wait, so the resume restores the same
                    // scope and scale.
                    this.state = scope
                    this.value = scale
                    this.label = 1
                    val context = this.context
                    if (FrameClocks.clockOf(context).awaitFrame(callback, this) === suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }
        }
    }
}
