@file:Suppress("INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

// The blocks of DictionaryItemView's row: the row slides left by its drag offset; dragged past the threshold it stays open
// (by the reveal width) and shows the action button instead of the switch.

/** Whether the row is swiped open: dragged left at least the threshold (px). */
class SwipedOpenCheck(@JvmField val threshold: Float, @JvmField val offset: MutableFloatState) : () -> Boolean {
    /**
     * Open means dragged left by at least the threshold: with threshold 80, an offset of -80 is
     * open and -79.5 is not. An offset of 0 or more is always closed.
     */
    override fun invoke(): Boolean = -offset.floatValue >= threshold
}

/** The row's (kind 0) and the action button's (kind 1) offset: the animated drag offset, as a packed IntOffset. */
class SwipeOffset(@JvmField val animatable: AnimatableValue, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? {
        val x = ((animatable.getValue() as Number).toFloat()).roundToInt()
        // x goes into the high 32 bits and y stays 0, so the row only moves sideways. x is
        // rounded, so -12.5 gives -12.
        return x.toLong() shl 32
    }
}

/** The row's swipe: a drag moves it (left, at most the reveal width); at its end the row opens or closes. */
class ItemSwipeInput(
    @JvmField val haptics: AppContext, @JvmField val threshold: Float, @JvmField val revealWidth: Float,
    @JvmField val scope: CoroutineScope, @JvmField val offset: MutableFloatState, @JvmField val animatable: AnimatableValue,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDrags(onDragEnd = { settle() }, onDrag = { amount -> drag(amount) })
    }

    fun drag(amount: Float) {
        // The offset stays between -revealWidth and 0. The row never moves right of its place or
        // further left than the reveal width.
        val next = (offset.floatValue + amount).coerceIn(-revealWidth, 0f)
        offset.floatValue = next
        // The state and the animatable are both set, so the row follows the finger without an
        // animation.
        animatable.snapTo(next)
    }

    fun settle() {
        // The target is written to the state before the animation starts, so SwipedOpenCheck
        // reports the final open or closed side at once.
        val target = if (-offset.floatValue >= threshold) -revealWidth else 0f
        offset.floatValue = target
        animatable.animateTo(target, null)
    }
}

/** The open row's action button: closes the row and runs the latest action (the delete). */
class ItemAction(
    @JvmField val haptics: AppContext, @JvmField val scope: CoroutineScope, @JvmField val action: State<*>,
    @JvmField val animatable: AnimatableValue, @JvmField val offset: MutableFloatState,
) : () -> Any? {
    override fun invoke(): Any? {
        // The row closes before the action runs. The action is read from the State only at the
        // tap, so the latest one runs.
        offset.floatValue = 0f
        animatable.snapTo(0f)
        (action.value as () -> Any?).invoke()
        return Unit
    }
}

/** The switch's change (merged Function1 kind 13): runs the latest toggle action. */
class ItemSwitchChange(@JvmField val kind: Int, @JvmField val haptics: AppContext, @JvmField val action: State<*>) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        (action.value as () -> Any?).invoke()
        return Unit
    }
}

/** DictionaryItem's restart: composes the row again with the same arguments. */
class DictionaryItemRestart(
    @JvmField val file: IndexedFile, @JvmField val onToggle: () -> Any?, @JvmField val onAction: () -> Any?,
    @JvmField val modifier: Modifier, @JvmField val changed: Int, @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        DictionaryItemView.DictionaryItem(file, onToggle, onAction, modifier, composer as Composer,
            updateChangedFlags(changed or 1))
        return Unit
    }
}
