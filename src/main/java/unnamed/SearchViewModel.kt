package unnamed

import android.app.Application
import android.content.Context
import com.example.research.R
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A gate preload jobs wait on until it is opened (nothing in the app opens it). */
class PreloadGate {
    private val opened = CompletableDeferred<Unit>()

    fun open() {
        // Completing an already completed deferred returns false and changes nothing, so calling
        // open more than once is harmless.
        opened.complete(Unit)
    }

    /**
     * Runs opened.await() on the caller's continuation. It returns the suspension marker while the
     * gate is shut, and the caller resumes once open() completes the deferred.
     */
    fun await(continuation: Continuation<Any?>): Any? = (suspend { opened.await() }).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The main view model of the Home (search) and Article screens. search(query) lists the headwords of the enabled, indexed
 * dictionaries that match it (state: a SearchState; the query also in queryState and in the saved-state handle);
 * openArticle(result) loads and parses the result's article (articleState; the result in currentArticle; parsed articles
 * kept in articleCache, at most 50, the oldest dropped first). update(event) handles the screens' events: ResetSignal leaves
 * the article, SearchAndLoadArticle(word) (a reference pressed in an article) searches the word and opens its article.
 */
class SearchViewModel(
    application: Application,
    @JvmField val repository: DictionaryRepository,
    @JvmField val handle: SavedStateHandle,
) : AndroidViewModel(application) {
    @JvmField val context: Context = application
    @JvmField val searchEngine = repository.cache
    @JvmField val state = StateFlowImpl(SearchState("", emptyList(), "", "", 0, 0))
    /**
     * A query stored in the saved-state handle is read back here. With none stored, the query is
     * "".
     */
    @JvmField val queryState = StateFlowImpl(handle.regular["query"] as String? ?: "")
    @JvmField val articleState = MutableStateFlow<Any?>(null)
    @JvmField val currentArticle = MutableStateFlow<SearchResult?>(null)
    @JvmField val articleCache = LinkedHashMap<String, List<*>>()
    @JvmField var preloadJob: Job? = null
    /** What a preload job (StateTaskCoroutine variant 10, launched by TaskProducer case 12) waits on. */
    @JvmField val gate = PreloadGate()
    private var searchJob: Job? = null

    /**
     * A restored non-empty query is searched again so its results reappear; an empty one leaves
     * the initial state in place.
     */
    init {
        val saved = queryState.value as String
        if (saved.isNotEmpty()) search(saved)
    }

    /** True while the search screen shows (no article is open): Back has nothing of this model's to undo. */
    fun isSettled(): Boolean = currentArticle.value == null

    fun update(event: SearchScreenEvent) {
        when (event) {
            is ResetSignal -> {
                currentArticle.value = null
                articleState.value = null
            }
            is SearchAndLoadArticle -> {
                // Only one search runs at a time. A cancelled one is stopped by ensureActive
                // before it writes state, so it never reaches openArticle.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    val results = runSearch(event.word)
                    // An exact headword match, ignoring case, wins over the first result. With no
                    // results, no article is opened.
                    val match = results.firstOrNull { it.headword.equals(event.word, ignoreCase = true) } ?: results.firstOrNull()
                    if (match != null) openArticle(match)
                }
            }
        }
    }

    /** Lists the results for the query; an empty query empties the list. A newer query cancels the search in progress. */
    fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch { runSearch(query) }
    }

    private suspend fun runSearch(query: String): List<SearchResult> {
        // Emptiness is decided on the normalized, trimmed text. For example "   " counts as empty
        // and clears the list, while the query is still kept as typed.
        val normalized = normalizeForSearch(query).trim()
        // The raw query is recorded before the early return, so an empty query is saved and shown
        // too.
        queryState.updateState(null, query)
        handle.regular["query"] = query
        if (normalized.isEmpty()) {
            state.updateState(null, SearchState(query, emptyList(), "", "", 0, 0))
            return emptyList()
        }
        val dictionaries = repository.stateFlow.value.filter { it.enabled && it.ready }
        // Any result that is neither a success nor a failure leaves state untouched and yields no
        // results.
        val next = when (val found = searchFiles(this, dictionaries, normalized)) {
            is SearchSuccess -> {
                val items = found.value as List<SearchResult>
                // The no-results label is set only for an empty list; otherwise it is "".
                val label = if (items.isEmpty()) context.getString(R.string.search_no_results, query) else ""
                SearchState(query, items, label, "", 0, 0)
            }
            is SearchFailure -> SearchState(query, emptyList(), context.getString(R.string.search_failed), found.message, 0, 0)
            else -> return emptyList()
        }
        // A search cancelled by a newer query (searchFiles gives it as a SearchFailure) writes nothing.
        currentCoroutineContext().ensureActive()
        state.updateState(null, next)
        return next.items
    }

    /** Loads the result's article (SuspendTask kind 7) and marks it the current article. */
    fun openArticle(result: SearchResult) {
        // Set before the load is launched, so isSettled turns false at once.
        currentArticle.value = result
        viewModelScope.launch { SuspendTask(this@SearchViewModel, result, 7).invoke(this) }
    }
}
