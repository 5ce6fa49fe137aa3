/*
 * Two pointer-input suspend bodies chosen by caseIndex. Each starts in invoke, which uses create
 * to copy the prototype's source, and in case 0 its timeout, into a new instance with the
 * PointerScope stored in event. Case 0 waits up to timeout for a change through
 * GestureAwaits.awaitWithTimeout and classifies the gesture as Drag, Up or Cancel. Case 1 keeps
 * awaiting pointer changes until one arrives at least 40 ms after the source change, and returns
 * it. event and timeout also serve as saved state: they are written before each suspension and
 * read back on resume in stateIndex 1.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GestureCoroutine : RestrictedLambdaBase, (Any?, Any?) -> Any? {

    /**
     * 0 before the first await and 1 while awaiting; other values make a resume fail with an
     * error.
     */
    @JvmField
    var stateIndex = 0

    /**
     * Holds the PointerScope passed to invoke, kept in a field so it is still available after a
     * resume.
     */
    @JvmField
    var event: Any? = null

    @JvmField
    val caseIndex: Int

    /**
     * In case 0 this is the limit passed to awaitWithTimeout; in case 1 it is overwritten with the
     * deadline before each await.
     */
    @JvmField
    var timeout: Long = 0L

    /**
     * A PendingDrag in case 0 and the starting PointerChange in case 1.
     */
    @JvmField
    val source: Any?

    constructor(timeout: Long, pendingDrag: PendingDrag?, completion: Continuation<*>?) : super(2, completion) {
        caseIndex = 0
        this.timeout = timeout
        source = pendingDrag
    }

    constructor(change: PointerChange?, completion: Continuation<*>?) : super(2, completion) {
        caseIndex = 1
        source = change
    }

    /**
     * Both branches do the same thing; the difference between cases lies in create and
     * invokeSuspend.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = caseIndex
        val unit = Unit
        val scope = o as PointerScope?
        val completion = o1 as Continuation<*>
        when (kind) {
            0 -> return (create(scope, completion) as GestureCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as GestureCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Any?> {
        val kind = caseIndex
        val source = this.source
        when (kind) {
            0 -> {
                val coroutine = GestureCoroutine(timeout, source as PendingDrag?, completion)
                coroutine.event = scope
                return coroutine
            }
            else -> {
                val coroutine = GestureCoroutine(source as PointerChange?, completion)
                coroutine.event = scope
                return coroutine
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val kind = caseIndex
        val source = this.source
        var outcome: Any? = null
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val pendingDrag = source as PendingDrag
                val step = stateIndex
                var value = o
                val scope: PointerScope
                if (step != 0) {
                    if (step != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    scope = event as PointerScope
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    scope = event as PointerScope
                    val timeout = this.timeout
                    val block = CaseLambda(20, pendingDrag)
                    event = scope
                    stateIndex = 1
                    val awaited = GestureAwaits.awaitWithTimeout(scope, timeout, block, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    value = awaited
                }
                // A change arrived and the packed position is not the unspecified sentinel.
                if ((value as PointerChange?) != null && (pendingDrag.start and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    outcome = GestureOutcome.Drag
                } else {
                    // Otherwise the timed wait gave null or the start position failed the check.
                    // The result then comes from the first change of the handler's last event: a
                    // change to up is consumed and reported as Up, and anything else as Cancel.
                    val change = scope.handler.lastEvent.changes.first() as PointerChange
                    if (PointerUtils.changedToUp(change)) {
                        change.consume()
                        outcome = GestureOutcome.Up
                    } else {
                        outcome = GestureOutcome.Cancel
                    }
                }
                return outcome
            }
            else -> {
                val step = stateIndex
                var deadline: Long
                val scope: PointerScope
                var change: PointerChange
                if (step != 0) {
                    if (step != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    deadline = timeout
                    scope = event as PointerScope
                    ResultUtils.throwOnFailure(o)
                    change = o as PointerChange
                    // On resume the awaited change is checked against the saved deadline. For
                    // example, a source change at 1000 ms gives a deadline of 1040, so a change at
                    // 1040 is returned and one at 1039 sends the body back into the loop.
                    if (change.uptimeMillis >= deadline) {
                        return change
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    scope = event as PointerScope
                    val downTime = (source as PointerChange).uptimeMillis
                    scope.viewConfiguration()
                    deadline = 40L + downTime
                }
                // Waits for a change at least 40 ms after the initial one.
                do {
                    // The fields are rewritten before every await, so each resume finds the scope
                    // and the deadline in event and timeout.
                    event = scope
                    timeout = deadline
                    stateIndex = 1
                    val awaited = PointerEvents.awaitChange(scope, this, 3)
                    if (awaited === suspended) {
                        return suspended
                    }
                    change = awaited as PointerChange
                } while (change.uptimeMillis < deadline)
                outcome = change
                return outcome
            }
        }
    }
}
