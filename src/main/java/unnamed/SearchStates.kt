package unnamed

/**
 * What the search screen shows (SearchViewModel.state): the query it is for, its results (items), the message shown instead of
 * results (label: none found, or the search failed) with its detail, and the list's saved scroll position (first visible
 * item and its offset).
 */
data class SearchState(
    @JvmField val query: String,
    @JvmField val items: List<SearchResult>,
    @JvmField val label: String,
    @JvmField val detail: String,
    @JvmField val scrollIndex: Int,
    @JvmField val scrollOffset: Int,
)

/** The state of the open article (SearchViewModel.articleState): loading, loaded or failed. */
sealed interface ArticleState

/** The article being loaded for a headword. */
data class ArticleLoading(@JvmField val headword: String) : ArticleState

/** A loaded article: its parsed paragraphs (blocks) and the dictionary it is from. */
data class ArticleLoaded(
    @JvmField val headword: String,
    @JvmField val blocks: List<*>,
    @JvmField val dictionaryName: String,
    @JvmField val dictionaryPath: String,
) : ArticleState

/** An article that could not be loaded, with the message to show. */
data class ArticleError(@JvmField val headword: String, @JvmField val message: String) : ArticleState
