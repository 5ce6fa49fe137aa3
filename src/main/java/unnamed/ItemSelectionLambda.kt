/*
 * Follows one pointer through a gesture as a suspend body over a PointerEventScope, doing two
 * awaits per round. The Main-pass await decides whether the gesture is finished; the Final-pass
 * await checks consumption again and updates the tracked pointer and its latest change. released,
 * trackedPointer and latestChange are Ref boxes passed in from outside, so the caller reads
 * results from them rather than from the return value, which is Unit. invoke goes through create
 * so each run gets its own instance, and label, event and finished carry the loop state across
 * suspensions.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * pointer loop that follows one tracked pointer, held in trackedPointer, through the Main and
 * Final passes; latestChange gets its latest change. it ends once all pointers are up, a change
 * is consumed or out of bounds, or the tracked pointer lifts with no other pressed
 */
class ItemSelectionLambda(
    @JvmField val released: Ref.BooleanRef,
    @JvmField val trackedPointer: Ref.ObjectRef<Any?>,
    @JvmField val latestChange: Ref.ObjectRef<Any?>,
    completion: Continuation<*>
) : RestrictedLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /**
     * The Main-pass event, kept past the Final await because the pointer-up test and the id match
     * read its changes, not the Final ones.
     */
    @JvmField
    var event: PointerEventData? = null

    /**
     * Nonzero ends the loop at the top of the next round; it is saved before every await.
     */
    @JvmField
    var finished: Int = 0

    /**
     * 0 before the first await, 1 while awaiting the Main pass, 2 while awaiting the Final pass;
     * anything else raises an error.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(
        scopeArg: Any?,
        consumer: Any?
    ): Any? {
        val pointerScope = scopeArg as PointerEventScope
        return (create(pointerScope, consumer as Continuation<Any?>) as ItemSelectionLambda).invokeSuspend(Unit)
    }

    /**
     * The three holders are passed unchanged, so every instance writes into the same boxes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val lambda = ItemSelectionLambda(released, trackedPointer, latestChange, completion)
        lambda.scope = value
        return lambda
    }

    /**
     * step mirrors the label, so a resume jumps straight into the matching when branch with the
     * awaited event in mainResult or finalResult.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val state = this.label
        val suspended = COROUTINE_SUSPENDED
        var finished: Int
        var event: PointerEventData? = null
        lateinit var pointerScope: PointerEventScope
        lateinit var finalScope: PointerEventScope
        var mainResult: Any? = null
        var finalResult: Any? = null
        var step: Int
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                finished = this.finished
                event = this.event
                finalScope = this.scope as PointerEventScope
                ResultUtils.throwOnFailure(result)
                finalResult = result
                step = 2
            } else {
                finished = this.finished
                pointerScope = this.scope as PointerEventScope
                ResultUtils.throwOnFailure(result)
                mainResult = result
                step = 1
            }
        } else {
            ResultUtils.throwOnFailure(result)
            pointerScope = this.scope as PointerEventScope
            finished = 0
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    // the only exit: a gesture that ends in the Main pass still waits for the
                    // Final pass and updates the holders before leaving
                    if (finished != 0) {
                        return Unit
                    }
                    this.scope = pointerScope
                    this.event = null
                    this.finished = finished
                    this.label = 1
                    mainResult = pointerScope.awaitPointerEvent(PointerPass.Main, this)
                    if (mainResult === suspended) {
                        return suspended
                    }
                    step = 1
                }

                1 -> {
                    val mainEvent = mainResult as PointerEventData
                    event = mainEvent
                    // finished once every pointer has been released
                    val changes = mainEvent.changes
                    val size = changes.size
                    var index = 0
                    // For example, with two changes both changed to up, index reaches 2, which
                    // equals size, so finished is set. If the first change is still down, the loop
                    // breaks with finished unchanged. An empty change list counts as finished.
                    while (true) {
                        if (index >= size) {
                            finished = 1
                            break
                        }
                        if (!PointerChecks.changedToUp(changes[index] as PointerChange)) {
                            break
                        }
                        index++
                    }
                    val allChanges = mainEvent.changes
                    val changeCount = allChanges.size
                    for (i in 0 until changeCount) {
                        val change = allChanges[i] as PointerChange
                        // A single consumed change, or one out of bounds for the node's bounds
                        // size and touch padding, is enough to finish.
                        if (change.isConsumed() || PointerChecks.isOutOfBounds(change, pointerScope.node.boundsSize, pointerScope.touchPadding())) {
                            finished = 1
                            break
                        }
                    }
                    // type 2 (a release) sets released to true and ends the loop
                    if (mainEvent.type == 2) {
                        released.element = true
                        finished = 1
                    }
                    // finished is stored before the Final await; the Final pass is still awaited
                    // even when the gesture has already finished.
                    this.scope = pointerScope
                    this.event = mainEvent
                    this.finished = finished
                    this.label = 2
                    finalResult = pointerScope.awaitPointerEvent(PointerPass.Final, this)
                    if (finalResult === suspended) {
                        return suspended
                    }
                    finalScope = pointerScope
                    step = 2
                }

                else -> {
                    // A change consumed during the Final pass also finishes the gesture.
                    val finalChanges = (finalResult as PointerEventData).changes
                    val finalCount = finalChanges.size
                    for (i in 0 until finalCount) {
                        if ((finalChanges[i] as PointerChange).isConsumed()) {
                            finished = 1
                            break
                        }
                    }
                    val trackedPointer = this.trackedPointer
                    // The up test uses the saved Main event and the id of the currently tracked
                    // change.
                    val pointerUp = DragHelpers.isPointerUp(event, (trackedPointer.element as PointerChange).id)
                    val changes = event!!.changes
                    val latestChange = this.latestChange
                    if (pointerUp) {
                        // the tracked pointer went up: continue with another pressed one
                        var pressedChange: Any? = null
                        // The first pressed change wins. For example, if tracked id 1 lifts while
                        // ids 2 and 3 are still pressed, tracking switches to 2 and latestChange
                        // gets that change.
                        for (i in 0 until changes.size) {
                            val candidate = changes[i]
                            if ((candidate as PointerChange).pressed) {
                                pressedChange = candidate
                                break
                            }
                        }
                        val replacement = pressedChange as PointerChange?
                        if (replacement == null) {
                            // With no pressed pointer left, the loop ends and latestChange keeps
                            // its previous value.
                            finished = 1
                        } else {
                            trackedPointer.element = replacement
                            latestChange.element = replacement
                        }
                    } else {
                        // latestChange becomes null when this event has no change for the tracked
                        // id
                        var match: Any? = null
                        for (i in 0 until changes.size) {
                            val candidate = changes[i]
                            // Matching is by id only, so latestChange gets the Main-pass change
                            // for the tracked pointer.
                            if ((candidate as PointerChange).id == (trackedPointer.element as PointerChange).id) {
                                match = candidate
                                break
                            }
                        }
                        latestChange.element = match
                    }
                    // The next round reuses the same scope and checks finished before awaiting
                    // again.
                    pointerScope = finalScope
                    step = 0
                }
            }
        }
    }
}
