// Stand-ins for what DictionaryItemView takes from compose-ui and compose-foundation: HapticFeedback under the decompiled name
// AppContext (no device haptics in this build: NoHaptics does nothing), and detectHorizontalDragGestures (this build sends no
// pointer events, so it waits until its pointer input is cancelled).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

interface AppContext : ProgressHost

object NoHaptics : AppContext {
    override fun report(type: Int) {
    }
}

@Suppress("UNUSED_PARAMETER")
suspend fun PointerInputScope.detectHorizontalDrags(onDragEnd: () -> Unit, onDrag: (Float) -> Unit): Unit = awaitCancellation()

/** rememberCoroutineScope's remembered scope: the composition's coroutine scope, cancelled when the composition forgets it. */
class RememberedScope(private val scope: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope by scope,
    androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
