@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Calls the wrapped function with the given arguments and emits its result to the collector.
class ChainedCallCoroutine : SuspendLambdaBase, (Any?, Any?, Any?) -> Any? {

    @JvmField
    var prev: FlowCollector<Any?>? = null

    @JvmField
    var stateIndex = 0

    @JvmField
    var parent: FlowCollector<Any?>? = null

    @JvmField
    var args: Any? = null

    /**
     * caseIndex selects the callee's arity. Case 0 passes args as one argument, 1 passes three
     * array elements, 2 passes four, and any other value passes two.
     */
    @JvmField
    val caseIndex: Int

    @JvmField
    val callee: Function<Any?>?

    constructor(uw1: Continuation<Any?>?, dg: Function<Any?>?, i1: Int) : super(3, uw1) {
        caseIndex = i1
        callee = dg
    }

    constructor(yl: Function<Any?>?, uw1: Continuation<Any?>?, i1: Int) : super(3, uw1) {
        caseIndex = i1
        callee = yl
    }

    /**
     * Each call builds a fresh instance. In case 0 the second argument is passed as is, and in the
     * other cases it must be an array holding at least as many elements as the callee takes.
     */
    override fun invoke(o: Any?, m: Any?, o1: Any?): Any? {
        val i = caseIndex
        val a = Unit
        val n = callee
        val bh = o as FlowCollector<Any?>?
        when (i) {
            0 -> {
                val uw1 = o1 as Continuation<Any?>?
                val ci = ChainedCallCoroutine(n as ((Any?, Any?) -> Any?)?, uw1, 0)
                ci.parent = bh
                ci.args = m
                return ci.invokeSuspend(a)
            }
            1 -> {
                val os = m as Array<Any?>?
                val uw1 = o1 as Continuation<Any?>?
                val ci = ChainedCallCoroutine(uw1, n as ((Any?, Any?, Any?, Any?) -> Any?)?, 1)
                ci.parent = bh
                ci.args = os
                return ci.invokeSuspend(a)
            }
            2 -> {
                val os = m as Array<Any?>?
                val uw1 = o1 as Continuation<Any?>?
                val ci = ChainedCallCoroutine(uw1, n as ((Any?, Any?, Any?, Any?, Any?) -> Any?)?, 2)
                ci.parent = bh
                ci.args = os
                return ci.invokeSuspend(a)
            }
            else -> {
                val os = m as Array<Any?>?
                val uw1 = o1 as Continuation<Any?>?
                val ci = ChainedCallCoroutine(n as ((Any?, Any?, Any?) -> Any?)?, uw1, 3)
                ci.parent = bh
                ci.args = os
                return ci.invokeSuspend(a)
            }
        }
    }

    /**
     * Each case shares the same states: state 0 calls the callee, state 1 resumes with its result,
     * and state 2 resumes after emit has finished. Any other state returns null after the
     * illegal-state check.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val i = caseIndex
        var a: Any? = Unit
        val n = callee
        val ey1 = COROUTINE_SUSPENDED
        when (i) {
            0 -> {
                var l = parent
                val m = args
                val k = stateIndex
                val o1: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            ResultUtils.throwOnFailure(o)
                            return a
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the collector comes from prev, because parent was cleared before
                    // suspending.
                    l = prev
                    ResultUtils.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val ql = n as (Any?, Any?) -> Any?
                    // parent and args are cleared and the collector is moved to prev before the
                    // call, so only prev is kept across the callee's suspension.
                    parent = null
                    args = null
                    prev = l
                    stateIndex = 1
                    o1 = ql.invoke(m, this)
                    if (o1 === ey1) {
                        return ey1
                    }
                }
                // All references are dropped before emit, so neither the collector nor the
                // arguments are held while emit suspends.
                parent = null
                args = null
                prev = null
                stateIndex = 2
                // The callee's result is emitted unchanged, null included. A suspended emit
                // resumes into state 2, which only checks for failure and returns Unit.
                if (l!!.emit(o1, this) !== ey1) {
                    return a
                }
                a = ey1
                return a
            }
            1 -> {
                var l = parent
                val m = args as Array<Any?>?
                val k = stateIndex
                val o1: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            ResultUtils.throwOnFailure(o)
                            return a
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l = prev
                    ResultUtils.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val p = n as (Any?, Any?, Any?, Any?) -> Any?
                    // Only the first three elements are read, and any extra ones are ignored.
                    val o2 = m!![0]
                    val o3 = m[1]
                    val o4 = m[2]
                    parent = null
                    args = null
                    prev = l
                    stateIndex = 1
                    o1 = p.invoke(o2, o3, o4, this)
                    if (o1 === ey1) {
                        return ey1
                    }
                }
                parent = null
                args = null
                prev = null
                stateIndex = 2
                if (l!!.emit(o1, this) !== ey1) {
                    return a
                }
                a = ey1
                return a
            }
            2 -> {
                var l = parent
                val m = args as Array<Any?>?
                val k = stateIndex
                val o1: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            ResultUtils.throwOnFailure(o)
                            return a
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l = prev
                    ResultUtils.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val i1 = n as (Any?, Any?, Any?, Any?, Any?) -> Any?
                    // Only the first four elements are read.
                    val o2 = m!![0]
                    val o3 = m[1]
                    val o4 = m[2]
                    val o5 = m[3]
                    parent = null
                    args = null
                    prev = l
                    stateIndex = 1
                    o1 = i1.invoke(o2, o3, o4, o5, this)
                    if (o1 === ey1) {
                        return ey1
                    }
                }
                parent = null
                args = null
                prev = null
                stateIndex = 2
                if (l!!.emit(o1, this) !== ey1) {
                    return a
                }
                a = ey1
                return a
            }
            else -> {
                var l = parent
                val m = args as Array<Any?>?
                val k = stateIndex
                val o1: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            ResultUtils.throwOnFailure(o)
                            return a
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l = prev
                    ResultUtils.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val rl = n as (Any?, Any?, Any?) -> Any?
                    // The default case reads only the first two elements.
                    val o2 = m!![0]
                    val o3 = m[1]
                    parent = null
                    args = null
                    prev = l
                    stateIndex = 1
                    o1 = rl.invoke(o2, o3, this)
                    if (o1 === ey1) {
                        return ey1
                    }
                }
                parent = null
                args = null
                prev = null
                stateIndex = 2
                if (l!!.emit(o1, this) !== ey1) {
                    return a
                }
                a = ey1
                return a
            }
        }
    }
}
