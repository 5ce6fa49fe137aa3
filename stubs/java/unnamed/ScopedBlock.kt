// Stand-in for the merged suspend lambda DefaultDebugIndicationInstance launches (compose-foundation's DefaultDebugIndication node, kind 1):
// collects its interaction source and keeps whether a press, hover or focus is open.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScopedBlock(private val kind: Int, completion: Continuation<*>?, private val node: DefaultDebugIndicationInstance) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = ::collect.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun collect() {
        var presses = 0
        var hovers = 0
        var focuses = 0
        node.interactionSource.interactions.collect {
            when (it) {
                is PressInteractionPress -> presses++
                is PressInteractionRelease, is PressInteractionCancel -> presses--
                is HoverInteractionEnter -> hovers++
                is HoverInteractionExit -> hovers--
                is FocusInteractionFocus -> focuses++
                is FocusInteractionUnfocus -> focuses--
            }
            // Draw is not invalidated when these flags change, unlike the library node.
            node.pressed = presses > 0
            node.hovered = hovers > 0
            node.focused = focuses > 0
        }
    }
}
