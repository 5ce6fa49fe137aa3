@file:Suppress("INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** A DSL headword label taken apart (parseLinkLabel): its category ({...}), the label shown and the lowercase search key. */
data class LinkLabel(@JvmField val category: String, @JvmField val label: String, @JvmField val searchKey: String)

/** The results list's items: one SearchResultRow per result, tagged by its index. */
class SearchResultItems(
    @JvmField val results: List<SearchResult>,
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val showSource: Boolean
) : (Any?) -> Any? {
    /**
     * The item count is results.size, and each row receives its index for its test tag.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyItems).items(results.size) { index, composer, changed ->
            SearchResultRow(results[index], index, onSelect, showSource, composer, changed)
        }
        return kotlin.Unit
    }
}

/** SearchResultRow's restart lambda: composes the row again with the same arguments. */
class SearchRowRestart(
    private val entry: SearchResult, private val index: Int, private val onSelect: (Any?) -> Any?,
    private val showSource: Boolean, private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are not used. Bit 1 forces the body to run again with the stored changed
     * flags.
     */
    override fun invoke(composer: Composer, flags: Int) =
        SearchResultRow(entry, index, onSelect, showSource, composer, updateChangedFlags(changed or 1))
}

/** SearchResults' restart lambda: composes the list again with the same arguments. */
class SearchResultsRestart(
    private val results: List<SearchResult>, private val onSelect: (Any?) -> Any?, private val modifier: Modifier,
    private val listState: ListState, private val showSource: Boolean, private val padding: PaddingSpec, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        SearchResults(results, onSelect, modifier, listState, showSource, padding, composer,
            updateChangedFlags(changed or 1))
}
