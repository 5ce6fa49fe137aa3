// Stand-in for the compose-foundation gesture-detector holder PointerInputLambda calls (owner not identified): detectGestures is the gesture detector
// it hands a pointer-input scope to. This tree delivers no pointer events, so the detector waits until it is cancelled.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

object GestureDetectors {
    @JvmStatic
    suspend fun detectGestures(scope: PointerInputScope, handler: GestureHandler): Any? = awaitCancellation()
}
