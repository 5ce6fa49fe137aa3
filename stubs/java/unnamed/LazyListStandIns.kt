// Stand-in for the lazy list composable that LazyListContent restarts (owner not identified) with its state (ListStateHolder)
// and item provider (ItemProvider): no layout is measured in this build and nothing in the app calls it, so it composes nothing.
package unnamed

import androidx.compose.runtime.Composer

interface ListStateHolder

interface ItemProvider

object LazyListLayout {
    @JvmStatic
    fun lazyList(
        items: List<*>, itemKeys: List<*>, listState: ListStateHolder, itemProvider: ItemProvider, layoutInfo: LayoutInfo,
        reverseLayout: Boolean, vertical: Boolean, scrollBehavior: ScrollBehavior, headerContent: () -> Any?,
        headerSlot: (Any?) -> Any?, footerContent: () -> Any?, emptyContent: () -> Any?, emptySlot: (Any?) -> Any?,
        stickyHeaderSlot: (Any?) -> Any?, placeholderContent: () -> Any?, placeholderSlot: (Any?) -> Any?,
        contentPadding: Modifier, composer: Composer, changed: Int,
    ) {
    }
}
