// Stand-in for compose-ui's Modifier.Companion: the empty modifier that starts every chain (an object, so Kotlin callers
// name it bare and Java callers as EmptyModifier.INSTANCE).
package unnamed

object EmptyModifier : Modifier {
    override fun foldIn(visitor: (Any?, Any?) -> Any?, context: Any?): Any? = context

    override fun all(predicate: (Any?) -> Any?): Boolean = true

    override fun then(other: Modifier): Modifier = CombinedModifier.of(this, other)

    override fun toString(): String = "Modifier"
}
