@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Case 0 waits up to timeout for a pointer change and classifies the outcome as Drag, Up or
 * Cancel. Case 1 waits for a change at least 40 ms later than the source change and returns it.
 */
class GestureCoroutine : RestrictedLambdaBase, (Any?, Any?) -> Any? {

    @JvmField
    var stateIndex = 0

    @JvmField
    var event: Any? = null

    @JvmField
    val caseIndex: Int

    @JvmField
    var timeout: Long = 0L

    @JvmField
    val source: Any?

    constructor(l: Long, iw: PendingDrag?, uw1: Continuation<*>?) : super(2, uw1) {
        caseIndex = 0
        timeout = l
        source = iw
    }

    constructor(zq: PointerChange?, uw1: Continuation<*>?) : super(2, uw1) {
        caseIndex = 1
        source = zq
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val g = caseIndex
        val a = Unit
        val ig = o as PointerScope?
        val uw1 = o1 as Continuation<*>
        when (g) {
            0 -> return (create(ig, uw1) as GestureCoroutine).invokeSuspend(a)
            else -> return (create(ig, uw1) as GestureCoroutine).invokeSuspend(a)
        }
    }

    /**
     * The scope passed to invoke is kept in event. Case 0 also copies timeout, while case 1
     * computes its own deadline.
     */
    override fun create(j: Any?, uw1: Continuation<*>): Continuation<Any?> {
        val g = caseIndex
        val k = source
        when (g) {
            0 -> {
                val c1 = GestureCoroutine(timeout, k as PendingDrag?, uw1)
                c1.event = j
                return c1
            }
            else -> {
                val c1 = GestureCoroutine(k as PointerChange?, uw1)
                c1.event = j
                return c1
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val g = caseIndex
        val k = source
        var o1: Any? = null
        val ey1 = COROUTINE_SUSPENDED
        when (g) {
            0 -> {
                val iw = k as PendingDrag
                val i = stateIndex
                var value = o
                val j: PointerScope
                if (i != 0) {
                    if (i != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    j = event as PointerScope
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    j = event as PointerScope
                    val h = timeout
                    val n = CaseLambda(20, iw)
                    event = j
                    stateIndex = 1
                    val o2 = GestureAwaits.awaitWithTimeout(j, h, n, this)
                    if (o2 === ey1) {
                        return ey1
                    }
                    value = o2
                }
                // A change arrived and the packed position is not the unspecified sentinel.
                if ((value as PointerChange?) != null && (iw.error and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    o1 = GestureOutcome.Drag
                } else {
                    // Otherwise the first change of the last event decides: an up change is
                    // consumed and reported as Up, and anything else is Cancel.
                    val zq = j.handler.lastEvent.changes.first() as PointerChange
                    if (PointerUtils.changedToUp(zq)) {
                        zq.consume()
                        o1 = GestureOutcome.Up
                    } else {
                        o1 = GestureOutcome.Cancel
                    }
                }
                return o1
            }
            else -> {
                val i = stateIndex
                var h: Long
                val j: PointerScope
                var zq: PointerChange
                if (i != 0) {
                    if (i != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    h = timeout
                    j = event as PointerScope
                    ResultUtils.throwOnFailure(o)
                    zq = o as PointerChange
                    // On resume the change is checked first, and one at or past the deadline is
                    // returned without waiting again.
                    if (zq.uptimeMillis >= h) {
                        return zq
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    j = event as PointerScope
                    val b = (k as PointerChange).uptimeMillis
                    j.viewConfiguration()
                    // Example: a source change at uptime 1000 gives a deadline of 1040. A change
                    // at 1039 is skipped, and one at 1040 is returned.
                    h = 40L + b
                }
                // Waits for a change at least 40 ms after the initial one.
                do {
                    // event and timeout are saved on every pass, so a suspended awaitChange
                    // resumes with the same scope and deadline.
                    event = j
                    timeout = h
                    stateIndex = 1
                    val o2 = PointerEvents.awaitChange(j, this, 3)
                    if (o2 === ey1) {
                        return ey1
                    }
                    zq = o2 as PointerChange
                } while (zq.uptimeMillis < h)
                o1 = zq
                return o1
            }
        }
    }
}
