// Stand-in for compose-foundation's Modifier.fillMaxWidth() (RowModifiers.DEFAULT) and the decompiled holder
// ModifierExtensions: Modifier.testTag, Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask (bit 0
// leaves it enabled) and Arrangement.Start. Layout is not measured in this build, so the size modifier adds nothing.
package unnamed

object RowModifiers {
    @JvmField val DEFAULT: Modifier = EmptyModifier
}

object ModifierExtensions {
    @JvmField val START_ARRANGEMENT: Any = Modifiers.rowArrangement

    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = TestTags.testTag(modifier, tag)

    /**
     * Disabled adds nothing here; Compose's still adds a disabled clickable.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        if ((defaults and 1) != 0 || enabled) modifier.then(LayoutNode.Click(onClick)) else modifier.then(EmptyModifier)
}

/** The merged semantics blocks of the results list (9), a row (12) and its title (13): no semantics tree here, they set nothing. */
class SemanticsBlock(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(properties: Any?): Any? = kotlin.Unit
}
