/*
 * Two coroutine bodies share this class, and mode picks between them. Mode 0 sends an offset of
 * (0, value) to the offset action in a ScrollByOffsetHolder node's config and returns the y half
 * of the offset it gets back. Mode 1 asks an AnchoredHolder's state for a target from its
 * position, value and current anchor, then moves to that target or back to current, depending on
 * confirmChange. invoke calls create to make a fresh instance that carries the same owner, then
 * starts it with invokeSuspend. label records whether the single suspension point has been passed,
 * so a resume skips the setup and only reads the result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * The class is a two-argument function: the first argument's meaning depends on mode, and the
 * second is the continuation that completes the new instance.
 */
class AnimateFloatSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {

    /**
     * Starts at 0 and is set to 1 just before the suspending call; on resume any value other than
     * 0 or 1 raises an error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed by the constructor used: 0 for ScrollByOffsetHolder, 1 for AnchoredHolder. create
     * gives each new instance the same mode.
     */
    @JvmField
    val mode: Int

    /**
     * Cast back to ScrollByOffsetHolder or AnchoredHolder according to mode, so mode and owner
     * type must agree or the cast fails.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var value: Float = 0f

    /**
     * Mode 1 keeps the value given here, and create passes this same value on to every copy.
     */
    constructor(holder: AnchoredHolder, value: Float, completion: Continuation<*>?) : super(2, completion) {
        mode = 1
        owner = holder
        this.value = value
    }

    /**
     * Mode 0 leaves value at 0 here; create sets it from the float argument right after
     * construction.
     */
    constructor(holder: ScrollByOffsetHolder, completion: Continuation<*>?) : super(2, completion) {
        mode = 0
        owner = holder
    }

    /**
     * In mode 0 the first argument must be a Number, and its float becomes the new instance's
     * value, so 12 gives 12.0f. In mode 1 it must be a CoroutineScope and is only cast.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        when (mode) {
            0 -> {
                val floatValue = (o as Number).toFloat()
                return (create(floatValue, o1 as Continuation<Any?>) as AnimateFloatSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                val scope = o as CoroutineScope
                return (create(scope, o1 as Continuation<Any?>) as AnimateFloatSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Mode 1 ignores input and copies this instance's value. Mode 0 reads the value from input, so
     * input must be a Number there.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Any?> {
        val mode = this.mode
        val owner = this.owner
        when (mode) {
            0 -> {
                val block = AnimateFloatSuspendLambda(owner as ScrollByOffsetHolder, completion)
                block.value = (input as Number).toFloat()
                return block
            }
            else -> return AnimateFloatSuspendLambda(owner as AnchoredHolder, value, completion)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val mode = this.mode
        val owner = this.owner
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val node = (owner as ScrollByOffsetHolder).node
                val label = this.label
                var result = o
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val value = this.value
                    val config = node.config
                    val key = ActionKeys.offsetAction
                    // The offset action must be present in the node's config props; otherwise
                    // error throws before anything is sent.
                    val found = config.props.get(key)
                    val action = found as ((Any?, Any?) -> Any?)?
                    if (action == null) {
                        error("Required value was null.")
                    }
                    val range = node.config.valueOf(PropertyKeys.rangeKey) as RangeInfo
                    // x = 0, y = value
                    val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                    // label becomes 1 before the action runs, so if the action suspends, the
                    // resume enters the label 1 branch and reads the returned PackedOffset from o.
                    val offset = PackedOffset(packed)
                    this.label = 1
                    result = action.invoke(offset, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Only the low 32 bits, the y half, are kept. A returned offset with y = 3.5f
                // gives 3.5f, and its x is dropped.
                val y = Float.fromBits(((result as PackedOffset).packed and 0xffffffffL).toInt())
                return y
            }
            else -> {
                val label = this.label
                val unit = Unit
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val holder = owner as AnchoredHolder
                    val value = this.value
                    this.label = 1
                    val state = holder.state
                    val current = state.current.value
                    // target is derived from the state's position, the requested value and the
                    // current anchor.
                    val target = state.targetFor(state.position(), value, current)
                    // When confirmChange rejects the target, the state moves back to current
                    // instead, with the same animation producer.
                    val accepted = state.confirmChange.invoke(target) as Boolean
                    val priority = MutatePriority.Default
                    var outcome: Any?
                    if (accepted) {
                        outcome = state.moveTo(target, priority, AnimationProducer(state, value, null), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = state.moveTo(current, priority, AnimationProducer(state, value, null), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    // The coroutine suspends if moveTo suspended and otherwise finishes with Unit;
                    // the resume through the label 1 branch also returns Unit.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
