/*
 * Suspend lambda that collects a flow into a collector, with behaviour chosen by variant: variant
 * 0 wraps the collector in a SinkAdapter before collecting, while variants 1 and 2 pass it to
 * collect directly. invoke makes a fresh copy through create and runs it with Unit, so each call
 * starts from label 0. The body has one suspension point, the collect call, and on resume it only
 * checks the result and finishes with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class FlowCollectRunner : SuspendLambdaBase, (Any?, Any?) -> Any? {
    var label = 0
    /**
     * 0 for the constructor taking the collector first; otherwise the value given to the second
     * constructor, which create copies as 1 or 2.
     */
    val variant: Int
    val collector: FlowCollector<Any?>
    val flow: Flow<Any?>

    /**
     * The argument order, collector before flow, is what selects variant 0.
     */
    constructor(collector: FlowCollector<Any?>, flow: Flow<Any?>, continuation: Continuation<*>?) : super(2, continuation) {
        variant = 0
        this.collector = collector
        this.flow = flow
    }

    constructor(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.flow = flow
        this.collector = collector
    }

    override fun invoke(value: Any?, completionArg: Any?): Any? {
        val unit = Unit
        val continuation = completionArg as Continuation<*>
        return when (variant) {
            0 -> (create(value, continuation) as FlowCollectRunner).invokeSuspend(unit)
            1 -> (create(value, continuation) as FlowCollectRunner).invokeSuspend(unit)
            else -> (create(value, continuation) as FlowCollectRunner).invokeSuspend(unit)
        }
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Any?> {
        // The copy keeps the same collector and flow; any variant other than 0 or 1 becomes
        // variant 2.
        return when (variant) {
            0 -> FlowCollectRunner(collector, flow, continuation)
            1 -> FlowCollectRunner(flow, collector, continuation, 1)
            else -> FlowCollectRunner(flow, collector, continuation, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val step = label
                // Label 1 means collect already finished, so only its result is checked; any other
                // nonzero label throws through error.
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Collected items go to the adapter, not straight to the collector.
                    val adapter = SinkAdapter(collector)
                    // The label is set before collect, so a resume after suspension lands in the
                    // label 1 branch and returns Unit.
                    label = 1
                    if (flow.collect(adapter, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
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
                    label = 1
                    // Same as variant 0 but without the adapter; the collector receives the items
                    // itself.
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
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
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
