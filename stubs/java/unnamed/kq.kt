// Stand-in for the obfuscated compose-foundation helper holder kq as PointerInputLambda calls it: w is the gesture detector
// it hands a pointer-input scope to. This tree delivers no pointer events, so the detector waits until it is cancelled.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

object kq {
    @JvmStatic
    suspend fun w(scope: PointerInputScope, handler: wi2): Any? = awaitCancellation()
}
