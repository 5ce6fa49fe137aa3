/*
 * Implements three suspend lambdas in one class, selected by kind. Kind 0 passes a holder's
 * payload to a SuspendHandler. Kind 1 swaps one ChangeBox for another and completes the old box's
 * signal. Kind 2 packs eight values into a CombinedState and emits it to a FlowCollector. Each
 * call goes through invoke, which builds a fresh instance carrying the call's inputs in first and
 * second and runs invokeSuspend on it; label then tells a later resume to check the result and
 * finish.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ApplyCoroutine : SuspendLambdaBase, (Any?, Any?, Any?) -> Any? {
    /**
     * 0 before the first step, 1 once the suspending call has been made; any other value on resume
     * raises an error.
     */
    var label: Int = 0
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    /**
     * Kind 0 binds its holder and handler here, so invoke ignores its first two arguments for this
     * kind.
     */
    constructor(holder: KindedHolder, handler: SuspendHandler, completion: Continuation<Any?>) : super(3, completion) {
        kind = 0
        first = holder
        second = handler
    }

    /**
     * Used for kinds 1 and 2, whose two inputs arrive through invoke rather than the constructor.
     */
    constructor(arity: Int, completion: Continuation<Any?>, kind: Int) : super(arity, completion) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // Every call runs on a new instance, so repeated calls never share label or the fields
            // first and second.
            0 -> ApplyCoroutine(first as KindedHolder, second as SuspendHandler, completion as Continuation<Any?>).invokeSuspend(unit)
            1 -> {
                val coroutine = ApplyCoroutine(3, completion as Continuation<Any?>, 1)
                coroutine.first = p1 as ChangeBox
                coroutine.second = p2 as ChangeBox
                coroutine.invokeSuspend(unit)
            }
            else -> {
                val coroutine = ApplyCoroutine(3, completion as Continuation<Any?>, 2)
                coroutine.first = p1 as FlowCollector<Any?>
                coroutine.second = p2 as Array<Any?>
                coroutine.invokeSuspend(unit)
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the inner call suspends; otherwise kinds 0 and 2 return
     * Unit and kind 1 returns the new box.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        var suspended: Any? = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        // Resumed after the handler suspended: only a failure is rethrown, then
                        // the call completes with Unit.
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val target = (first as KindedHolder).payload as ApplyTarget
                    val handler = second as SuspendHandler
                    // Set before the call, so a resume lands in the step == 1 branch.
                    label = 1
                    if (handler.handle(target, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        // On resume the new box is returned, because it was moved into first
                        // before the first step finished.
                        suspended = first as ChangeBox
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        suspended = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val previous = first as ChangeBox
                    // first now holds the new box so that a resume at label 1 can hand it back.
                    first = second as ChangeBox
                    val next = first
                    label = 1
                    // the replaced box is completed, the new one is handed back
                    (previous.state.signal as CompletionSignal).complete(null)
                    // outcome is Unit at this point, so the new box is always returned.
                    if (outcome !== suspended) {
                        suspended = next
                    }
                }
                return suspended
            }

            else -> {
                // Read only in the label 0 branch; after that both fields are cleared, so on
                // resume they are null and unused.
                val sink = first as FlowCollector<Any?>?
                val values = second as Array<Any?>?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The array must hold at least eight entries with these types in this order,
                    // or a cast or index error is thrown.
                    val mode = values!![0] as ModeValue
                    val text = values[1] as String
                    val style = values[2] as StyleValue
                    val layout = values[3] as LayoutValue
                    val booleanValue = values[4] as Boolean
                    val booleanValue1 = values[5] as Boolean
                    val booleanValue2 = values[6] as Boolean
                    val booleanValue3 = values[7] as Boolean
                    val combined = CombinedState(mode, text, style, layout, booleanValue, booleanValue1, booleanValue2, booleanValue3)
                    // Cleared before emit so the suspended frame keeps no reference to the
                    // collector or the input array.
                    first = null
                    second = null
                    label = 1
                    if (sink!!.emit(combined, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
