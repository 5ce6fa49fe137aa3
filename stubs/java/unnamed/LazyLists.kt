// Stand-in for compose-foundation's LazyColumn with its state and spacing under the decompiled names: ListState
// (LazyListState: the first visible item and its offset, which scrollTo sets), ListArrangement (Arrangement.spacedBy with its
// alignment, ScaleLambda), LazyItems (LazyListScope: items(count) { index -> ... }) and LazyLists.renderList (LazyColumn). No
// layout is measured in this build, so every item is composed, in order, under the list's node.
package unnamed

import androidx.compose.runtime.Composer

class ListState(@JvmField var firstVisibleItemIndex: Int = 0, @JvmField var firstVisibleItemScrollOffset: Int = 0) : LazyScrollState {
    override fun scrollTo(index: Int, offset: Int, continuation: Any?): Any? {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = offset
        return kotlin.Unit
    }
}

class ListArrangement(@JvmField val space: Float, @JvmField val alignment: Any?)

class ScaleLambda(@JvmField val kind: Int)

class LazyItems {
    @JvmField val counts = ArrayList<Int>()
    @JvmField val contents = ArrayList<(Int, Composer, Int) -> Unit>()

    fun items(count: Int, itemContent: (Int, Composer, Int) -> Unit) {
        counts.add(count)
        contents.add(itemContent)
    }
}

object LazyLists {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, ..., content) in its compiled order. */
    @JvmStatic
    fun renderList(
        changed: Int, defaults: Int, horizontalAlignment: Any?, arrangement: Any?, flingBehavior: Any?, overscroll: Any?,
        content: (Any?) -> Any?, composer: Composer, state: ListState, modifier: Modifier, padding: PaddingSpec?,
        reverseLayout: Boolean
    ) {
        val scope = LazyItems()
        content.invoke(scope)
        ComposeUiNode.emit(modifier, { c: Composer, _: Int ->
            for (group in scope.counts.indices) {
                for (index in 0 until scope.counts[group]) {
                    c.startMovableGroup(-1, index)
                    scope.contents[group](index, c, 0)
                    c.endMovableGroup()
                }
            }
        }, 0, composer)
    }
}
