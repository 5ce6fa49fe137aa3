// Stand-in for compose-ui-text's TextUnit saver (a NonNullValueClassSaver) as its two lambda singletons: ScalarSource saves, TextUnitSource restores.
package unnamed

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** An unspecified TextUnit saves as false, any other as the list [value, type]. */
object ScalarSource : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val unit = value as TextUnit
        return if (unit == TextUnit.Unspecified) false else arrayListOf(unit.value, unit.type)
    }
}

/** false restores to TextUnit.Unspecified, a [value, type] list to that TextUnit. */
object TextUnitSource : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (value == false) return TextUnit.Unspecified
        val list = value as List<*>
        return TextUnit(list[0] as Float, list[1] as TextUnitType)
    }
}
