// Stand-ins for what DictionaryItemView takes from compose-ui and compose-foundation: HapticFeedback under the decompiled name
// AppContext (no device haptics in this build: NoHaptics does nothing), and detectHorizontalDragGestures (without touch slop:
// each sideways move of a pressed pointer is a drag, its up ends the drag).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.cancel

interface AppContext : ProgressHost

object NoHaptics : AppContext {
    override fun report(type: Int) {
    }
}

suspend fun PointerInputScope.detectHorizontalDrags(onDragEnd: () -> Unit, onDrag: (Float) -> Unit): Unit = awaitPointerEventScope {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull() ?: continue
        val dx = change.positionChange().x
        if (change.changedToUp()) {
            onDragEnd()
        } else if (change.pressed && dx != 0f) {
            change.consume()
            onDrag(dx)
        }
    }
}

/** rememberCoroutineScope's remembered scope: the composition's coroutine scope, cancelled when the composition forgets it. */
class RememberedScope(private val scope: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope by scope,
    androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
