// Stand-ins for what ThemeComposables (compose-foundation's text context menu UI) reaches: ThemeSpec (the menu's state: close
// dismisses it), ThemeKey (the menu's items), ThemeLambda (the surface content building the items; not known here), SurfaceKt
// (the menu surface: a node), ColorTint (ColorFilter.tint with a blend mode), ContextMenuSpec (the icon size), MenuAnchorAction
// with CallbackWrapper and ScrollDelegate (the popup's position provider over the menu state), SpecDismissAction
// (onDismissRequest), ScrollableHost (Popup: no window here, the content is composed in place), BoxComposables (Box) and
// the restart lambdas LambdaBlock (kind 13; kind 12 is the popup's content, not known here), AttributeUpdate, ScrollableUpdate
// and WrapUpdate.
@file:Suppress("INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

fun interface ThemeSpec {
    fun close()
}

interface ThemeKey

class ThemeLambda(@JvmField val theme: ThemeKey, @JvmField val context: Context, @JvmField val spec: ThemeSpec, @JvmField val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

object SurfaceKt {
    @JvmStatic fun Surface(modifier: Modifier?, colors: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        // content is never composed and colors is ignored here, unlike material3's Surface, which
        // draws with its colors and composes content.
        ComposeUiNode.emit(modifier ?: EmptyModifier, null, 0, composer)
    }
}

class ColorTint(@JvmField val blendMode: Int, @JvmField val color: Long) : EffectKey

object ContextMenuSpec {
    @JvmField val iconSize = 24f
}

class MenuAnchorAction(@JvmField val kind: Int, @JvmField val state: ScrollState, @JvmField val callback: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = callback.invoke()
}

class CallbackWrapper(@JvmField val action: () -> Any?)
class ScrollDelegate(@JvmField val wrapper: CallbackWrapper)

class SpecDismissAction(@JvmField val kind: Int, @JvmField val spec: ThemeSpec) : () -> Any? {
    override fun invoke(): Any? {
        spec.close()
        return Unit
    }
}

object ScrollableHost {
    @JvmStatic fun render(positionProvider: ScrollDelegate, onDismissRequest: () -> Any?, properties: PopupProperties, content: ComposableLambda,
                          composer: Composer, changed: Int, defaults: Int) {
        ComposeUiNode.emit(EmptyModifier, content, 0, composer)
    }
}

object BoxComposables {
    @JvmStatic fun box(modifier: Modifier, alignment: Alignment, content: ComposableLambda, composer: Composer, changed: Int) {
        // alignment is ignored here, unlike Box, which places its children by it.
        ComposeUiNode.emit(modifier, content, 0, composer)
    }
}

class LambdaBlock private constructor(@JvmField val kind: Int, @JvmField val spec: ThemeSpec, @JvmField val theme: ThemeKey?,
                                      @JvmField val state: ScrollState?, @JvmField val changed: Int) : (Any?, Any?) -> Any? {
    constructor(spec: ThemeSpec, theme: ThemeKey, changed: Int, kind: Int) : this(kind, spec, theme, null, changed)
    constructor(kind: Int, state: ScrollState, spec: ThemeSpec) : this(kind, spec, null, state, 0)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 13) {
            ThemeComposables.ThemedContent(spec, theme!!, composer as Composer, updateChangedFlags(this.changed or 1))
        }
        return Unit
    }
}

class AttributeUpdate(@JvmField val attrRes: Int, @JvmField val changed: Int, @JvmField val kind: Int, @JvmField val fallbackColor: Long) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ThemeComposables.applyStyledAttribute(attrRes, fallbackColor, composer as Composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}

class ScrollableUpdate(@JvmField val spec: ThemeSpec, @JvmField val state: ScrollState, @JvmField val callback: () -> Any?,
                       @JvmField val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ThemeComposables.ScrollableSection(spec, state, callback, composer as Composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}

class WrapUpdate(@JvmField val modifier: Modifier, @JvmField val content: ComposableLambda, @JvmField val changed: Int, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ThemeComposables.wrapWithSurface(modifier, content, composer as Composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}
