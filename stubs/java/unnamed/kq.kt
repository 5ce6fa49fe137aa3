// Stand-in for the obfuscated helper holder kq as its callers use it. w (PointerInputLambda) is the gesture detector it
// hands a pointer-input scope to: this tree delivers no pointer events, so the detector waits until it is cancelled.
// h (ContentLambda, whose restart lambda calls it again) is a composable taking only its content, whose body is not in
// the tree: it composes the content in its own group.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

object kq {
    @JvmStatic
    suspend fun w(scope: PointerInputScope, handler: wi2): Any? = awaitCancellation()

    @JvmStatic
    fun h(content: at, composer: Composer, changed: Int) = SlotNodes.group(composer, content)
}
