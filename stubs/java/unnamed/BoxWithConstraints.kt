// Stand-in for compose-foundation's BoxWithConstraints and its scope (ConstraintsScope: the constraints and density its
// content sees), with ui-unit's Constraints and Dp reads as Java callers make them (ConstraintsOps, DpValues). Nothing is
// measured in this build, so the box takes the window's size (LocalContext's display metrics) as its constraints.
@file:Suppress("INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints as UiConstraints

class ConstraintsScope(@JvmField val constraints: Long, @JvmField val density: DensityWithConverter)

/** Emits the box's node (with the modifier) and composes content(scope) in it. */
fun boxWithConstraints(modifier: Modifier, content: Function3<Any?, Composer, Int, Any?>, composer: Composer) {
    val context = composer.consume(CompositionLocals.localContext) as Context
    val metrics = context.resources.displayMetrics
    val constraints = UiConstraints(0, metrics.widthPixels, 0, metrics.heightPixels).value
    var scope = composer.rememberedValue()
    /**
     * Kept until the window size changes; the library rebuilds the scope, with the current
     * density, on every measure.
     */
    if (scope === Composer.Empty || (scope as ConstraintsScope).constraints != constraints) {
        scope = ConstraintsScope(constraints, AboutScreens.createDensity(context))
        composer.updateRememberedValue(scope)
    }
    ComposeUiNode.emit(modifier, { c: Composer, _: Int -> content.invoke(scope, c, 0) }, 0, composer)
}

object ConstraintsOps {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = UiConstraints(constraints).hasBoundedWidth

    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = UiConstraints(constraints).hasBoundedHeight

    @JvmStatic fun getMaxWidth(constraints: Long): Int = UiConstraints(constraints).maxWidth

    @JvmStatic fun getMaxHeight(constraints: Long): Int = UiConstraints(constraints).maxHeight
}

object DpValues {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
}
