/*
 * Runs pointer-input loops chosen by `step`. Step 0 follows a single pointer from the first press
 * until every pointer is up, keeping its id and position in a PointerTracker. Step 1 delegates to
 * `awaitRelease` on the given pass. Any other step keeps telling a GestureStateSink whether any
 * pointer is down. `create` stores the receiver scope that `invokeSuspend` casts to PointerScope,
 * so each run needs a copy made by `create`.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation

class StateCollectorLambda(
    private val step: Int,
    completion: Continuation<*>?,
    private val target: Any?
) : RestrictedLambdaBase(2, completion) {

    /**
     * Set only by `create`; `invokeSuspend` cannot run without it.
     */
    private var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val copy = StateCollectorLambda(step, completion, target)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pointerScope = scope as PointerScope
        return when (step) {
            0 -> {
                val tracker = target as PointerTracker
                val first = awaitFirstPress(pointerScope)
                tracker.activePointerId = first.id
                tracker.lastPosition = first.position
                while (true) {
                    val event = pointerScope.awaitEvent(PointerPass.Main)
                    val pressed = event.items.filter { it.pressed }
                    // Stay on the tracked pointer while it is down, otherwise switch to another pressed one;
                    // with none pressed, the tracked pointer's release gives the last position.
                    val tracked = event.items.firstOrNull { it.id == tracker.activePointerId }
                    val match = tracked?.takeIf { it.pressed } ?: pressed.lastOrNull() ?: tracked
                    if (match != null) {
                        tracker.activePointerId = match.id
                        tracker.lastPosition = match.position
                    }
                    if (pressed.isEmpty()) {
                        // -1 marks that no pointer is tracked, and the loop ends once every
                        // pointer is released.
                        tracker.activePointerId = -1L
                        return Unit
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            1 -> awaitRelease(pointerScope, target as PointerPass)
            else -> {
                val sink = target as GestureStateSink
                // This loop has no exit of its own; it ends only through cancellation or an
                // exception.
                while (true) {
                    val event = pointerScope.awaitEvent(PointerPass.Initial)
                    sink.updateActive(!allPointersUp(event))
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
        }
    }
}
