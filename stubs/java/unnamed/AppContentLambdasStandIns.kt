// Stand-ins for the scopes and items AppContentLambdas's composable singletons take: a button's content scope
// (RowScope), a lazy list item scope (LazyItemScope), a colour swatch item, and the placement of a child measured with a
// horizontal or vertical padding (placing is a no-op in this build).
package unnamed

interface ButtonScope

interface ItemScope

class ColoredItem(@JvmField val color: Long)

class PaddedPlacement(@JvmField val padding: Int, @JvmField val horizontal: Int, @JvmField val placeable: Placeable) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
