/*
 * Runs a hand-written coroutine state machine for each emitted value. A continuation object keeps
 * `label` and `result` across suspension, so the two-argument `emit` is entered again on resume
 * and continues from the stored label. The suspend `emit` only passes the caller's continuation to
 * that method. The channel path sets label 1 before sending and label 2 before yielding. The
 * collector path has a single step at label 1. Either path returns Unit when finished, or
 * COROUTINE_SUSPENDED while it waits.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Tags each emitted value with [index] and forwards it to [delegate].
 * `variant == 0` sends to a channel and then yields; any other variant emits to a collector.
 */
class IndexedValueCollector(
    val index: Int,
    val variant: Int,
    val delegate: Any?
) : FlowCollector<Any?> {

    /**
     * suspendCoroutineUninterceptedOrReturn passes the raw caller continuation, and whatever the
     * two-argument emit returns (Unit or COROUTINE_SUSPENDED) decides whether the caller suspends.
     */
    override suspend fun emit(value: Any?) = suspendCoroutineUninterceptedOrReturn<Unit> { emit(value, it as Continuation<Any?>) }

    @JvmName("emitWith")
    fun emit(value: Any?, completion: Continuation<Any?>?): Any? {
        val unit: Any? = Unit
        val suspended: Any? = COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val cont: IndexedSendContinuation
                // The high bit of label marks a continuation this method already created and is
                // re-entering; clearing it restores the plain state number. Any other continuation
                // is wrapped in a new IndexedSendContinuation.
                if (completion is IndexedSendContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    cont = completion
                    cont.label = completion.label - Int.MIN_VALUE
                } else {
                    cont = IndexedSendContinuation(this, completion)
                }
                val stateResult = cont.result
                // Label 0 is the first entry and sends. Label 1 means the send has resumed, so it
                // falls through to the yield. Label 2 means the yield has resumed, so it returns
                // Unit.
                when (cont.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(stateResult)
                        val sink: SendChannel<Any?> = delegate as Channel<Any?>
                        val event = IndexedValue(index, value)
                        // The label is stored before the call, so a suspended send resumes into
                        // state 1 rather than sending the same event again.
                        cont.label = 1
                        if (sink.send(cont, event) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(stateResult)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(stateResult)
                        return unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                cont.label = 2
                // After every send the coroutine yields; when yieldNow completes without
                // suspending, Unit is returned straight away.
                if (Dispatching.yieldNow(cont) !== suspended) return unit
                return suspended
            }
            else -> {
                val cont: EmitContinuation
                // This is the same high-bit re-entry check as the channel path, but applied to
                // EmitContinuation.
                if (completion is EmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    cont = completion
                    cont.label = completion.label - Int.MIN_VALUE
                } else {
                    cont = EmitContinuation(this, completion)
                }
                val stateResult = cont.result
                when (cont.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(stateResult)
                        val collector = delegate as FlowCollector<Any?>
                        // The value is cast to ViewportHint?, so a non-null value of any other
                        // type throws ClassCastException before anything reaches the collector.
                        val hint = value as ViewportHint?
                        val indexed = IndexedValue(index, hint)
                        cont.label = 1
                        // If the downstream collector suspends, the later resume enters label 1,
                        // rethrows any failure in the result and otherwise returns Unit.
                        if (collector.emit(indexed, cont) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(stateResult)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}
