// Stand-ins for what IndicatorKt reaches: the pull-to-refresh indicator (material3) with RefreshState (its state),
// RefreshStateCallback (its semantics block), TransitionComposables.animatedContent (Crossfade: the content for the current
// state, no animation here) and IndicatorContent (the crossfaded content: a node with the semantics modifier; the progress
// indicator or arrow it draws is not drawn here); the cursor handle (compose-foundation) with TextSelectionLocals
// (LocalTextSelectionColors, its default colours), ColorDrawer (its draw block, a no-op), LayoutBoxes.box (Spacer) and
// Utf8Decoder (the decompiled name of drawBackground's restart lambda).
@file:Suppress("INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

class RefreshState(@JvmField var isRefreshing: Boolean)

class RefreshStateCallback(@JvmField val kind: Int, @JvmField val state: RefreshState) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}

object TransitionComposables {
    @JvmStatic fun animatedContent(targetState: Any?, alignment: Alignment, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(targetState, composer, 0)
    }
}

class IndicatorContent(@JvmField val color: Long, @JvmField val modifier: Modifier) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(targetState: Any?, composer: Any?, changed: Any?): Any? {
        SpacerLayouts.spacer(modifier, composer as Composer, 0)
        return Unit
    }
}

object TextSelectionLocals {
    private val defaultColors = TextSelectionColors(ColorValue.fromArgb(0xFF4286F4L), ColorValue.fromArgb(0x664286F4L))

    /**
     * This is static here, but compose-foundation declares it with compositionLocalOf. So a change
     * recomposes all provided content here, and only the readers there.
     */
    @JvmField val COLORS = staticCompositionLocalOf<Any?> { defaultColors }
}

class ColorDrawer(@JvmField val kind: Int, @JvmField val color: Long) : (Any?) -> Any? {
    override fun invoke(drawScope: Any?): Any? = Unit
}

object LayoutBoxes {
    @JvmStatic fun box(composer: Composer, modifier: Modifier) {
        SpacerLayouts.spacer(modifier, composer, 0)
    }
}

class Utf8Decoder(@JvmField val modifier: Modifier, @JvmField val changed: Int, @JvmField val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IndicatorKt.drawBackground(modifier, composer as Composer, updateChangedFlags(this.changed or 1), defaults)
        return Unit
    }
}
