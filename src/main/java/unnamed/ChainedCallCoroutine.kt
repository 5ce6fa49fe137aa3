/*
 * Adapts a function that takes one to four plain arguments plus a continuation into a
 * three-argument suspend body. That body takes a collector, an argument holder and a continuation,
 * calls the function and emits whatever it returns to the collector. invoke builds a fresh
 * instance per call, copies in the callee and caseIndex, loads collector and args, then runs
 * invokeSuspend once. caseIndex picks the arity: 0 passes args whole as one argument, 1 unpacks
 * three array elements, 2 unpacks four, and any other value unpacks two. stateIndex drives
 * invokeSuspend: 0 calls the function, 1 resumes after the function suspended, 2 resumes after
 * emit suspended.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Calls the wrapped function with the given arguments and emits its result to the collector.
class ChainedCallCoroutine : SuspendLambdaBase, (Any?, Any?, Any?) -> Any? {

    /**
     * Holds the collector only while the callee is suspended in state 1; it is set just before the
     * call and nulled again before emitting.
     */
    @JvmField
    var savedCollector: FlowCollector<Any?>? = null

    /**
     * 0 before the call, 1 while waiting for the callee, 2 while waiting for emit; any other value
     * makes a resume fail with an error.
     */
    @JvmField
    var stateIndex = 0

    /**
     * Set by invoke on the new instance and read once in state 0; it is cleared before the callee
     * runs, so during the call the collector lives only in savedCollector.
     */
    @JvmField
    var collector: FlowCollector<Any?>? = null

    /**
     * For caseIndex 0 this is the whole value passed to invoke; for other cases it is an
     * Array<Any?> whose first two, three or four elements become the arguments, so a shorter array
     * throws ArrayIndexOutOfBoundsException in state 0.
     */
    @JvmField
    var args: Any? = null

    /**
     * Fixed at construction and passed to every instance invoke creates, so a prototype and its
     * runs use the same arity.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Cast at call time to the function type that matches caseIndex; a callee of another arity
     * fails that cast.
     */
    @JvmField
    val callee: Function<Any?>?

    constructor(completion: Continuation<Any?>?, function: Function<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        callee = function
    }

    /**
     * Same as the other constructor with the first two parameters swapped; invoke uses this order
     * for case 0 and the default case.
     */
    constructor(function: Function<Any?>?, completion: Continuation<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        callee = function
    }

    /**
     * Never runs the body on this instance. Each call gets a new instance, so repeated or
     * concurrent collections keep separate state, and the new instance's first invokeSuspend
     * result is returned, which may be COROUTINE_SUSPENDED.
     */
    override fun invoke(collectorArg: Any?, argsArg: Any?, completionArg: Any?): Any? {
        val index = caseIndex
        val unit = Unit
        val function = callee
        val collector = collectorArg as FlowCollector<Any?>?
        when (index) {
            0 -> {
                val completion = completionArg as Continuation<Any?>?
                val coroutine = ChainedCallCoroutine(function as ((Any?, Any?) -> Any?)?, completion, 0)
                coroutine.collector = collector
                coroutine.args = argsArg
                return coroutine.invokeSuspend(unit)
            }
            1 -> {
                val array = argsArg as Array<Any?>?
                val completion = completionArg as Continuation<Any?>?
                val coroutine = ChainedCallCoroutine(completion, function as ((Any?, Any?, Any?, Any?) -> Any?)?, 1)
                coroutine.collector = collector
                coroutine.args = array
                return coroutine.invokeSuspend(unit)
            }
            2 -> {
                val array = argsArg as Array<Any?>?
                val completion = completionArg as Continuation<Any?>?
                val coroutine = ChainedCallCoroutine(completion, function as ((Any?, Any?, Any?, Any?, Any?) -> Any?)?, 2)
                coroutine.collector = collector
                coroutine.args = array
                return coroutine.invokeSuspend(unit)
            }
            else -> {
                val array = argsArg as Array<Any?>?
                val completion = completionArg as Continuation<Any?>?
                val coroutine = ChainedCallCoroutine(function as ((Any?, Any?, Any?) -> Any?)?, completion, 3)
                coroutine.collector = collector
                coroutine.args = array
                return coroutine.invokeSuspend(unit)
            }
        }
    }

    /**
     * In state 0 the callee runs; if it returns COROUTINE_SUSPENDED that is passed up, and the
     * later resume enters state 1 carrying the callee's result. Otherwise the value goes straight
     * to emit. If emit suspends, the resume arrives in state 2, which only rethrows a failure and
     * returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val index = caseIndex
        var outcome: Any? = Unit
        val function = callee
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                var downstream = collector
                val arguments = args
                val state = stateIndex
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        // State 2 means emit has already finished, so the resume result only tells
                        // success or failure.
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return outcome
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the collector comes from savedCollector, because the collector field was
                    // cleared before suspending.
                    downstream = savedCollector
                    // A failed callee result is rethrown here, so nothing is emitted for it.
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val call = function as (Any?, Any?) -> Any?
                    // collector and args are cleared and the collector is moved to savedCollector before
                    // the call, so only savedCollector is kept across the callee's suspension.
                    collector = null
                    args = null
                    savedCollector = downstream
                    stateIndex = 1
                    // The continuation passed is this instance, so a suspended callee later
                    // resumes invokeSuspend with its result in state 1.
                    value = call.invoke(arguments, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // All fields are cleared before emit, so the instance keeps no reference to the
                // collector or the arguments while the downstream collector runs.
                collector = null
                args = null
                savedCollector = null
                stateIndex = 2
                // A null collector passed to invoke fails here with NullPointerException, after
                // the callee has already run.
                if (downstream!!.emit(value, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            1 -> {
                var downstream = collector
                val arguments = args as Array<Any?>?
                val state = stateIndex
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return outcome
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    downstream = savedCollector
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val call = function as (Any?, Any?, Any?, Any?) -> Any?
                    val first = arguments!![0]
                    val second = arguments[1]
                    val third = arguments[2]
                    collector = null
                    args = null
                    savedCollector = downstream
                    stateIndex = 1
                    value = call.invoke(first, second, third, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                collector = null
                args = null
                savedCollector = null
                stateIndex = 2
                if (downstream!!.emit(value, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            2 -> {
                var downstream = collector
                val arguments = args as Array<Any?>?
                val state = stateIndex
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return outcome
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    downstream = savedCollector
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val call = function as (Any?, Any?, Any?, Any?, Any?) -> Any?
                    val first = arguments!![0]
                    val second = arguments[1]
                    val third = arguments[2]
                    val fourth = arguments[3]
                    collector = null
                    args = null
                    savedCollector = downstream
                    stateIndex = 1
                    value = call.invoke(first, second, third, fourth, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                collector = null
                args = null
                savedCollector = null
                stateIndex = 2
                if (downstream!!.emit(value, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            else -> {
                var downstream = collector
                val arguments = args as Array<Any?>?
                val state = stateIndex
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return outcome
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    downstream = savedCollector
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val call = function as (Any?, Any?, Any?) -> Any?
                    val first = arguments!![0]
                    val second = arguments[1]
                    collector = null
                    args = null
                    savedCollector = downstream
                    stateIndex = 1
                    value = call.invoke(first, second, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                collector = null
                args = null
                savedCollector = null
                stateIndex = 2
                if (downstream!!.emit(value, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
        }
    }
}
