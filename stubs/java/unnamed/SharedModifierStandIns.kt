// Stand-ins for what SharedModifiers (material3's AccessibilityUtil semantics-bounds modifiers) reaches: Handler (the
// Modifier.layout block that widens the bounds by the padding; measuring is a no-op here, so nothing calls it) and
// ClickListener (the empty semantics block).
package unnamed

class Handler(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Returns Unit without measuring or placing, unlike the real layout block, which does both.
     */
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? = Unit
}

class ClickListener(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}
