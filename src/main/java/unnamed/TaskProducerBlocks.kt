package unnamed

import kotlinx.coroutines.CoroutineScope

/** TaskProducer case 13's work: the main view model's search for the query. */
class SearchQueryTask(@JvmField val query: String, @JvmField val viewModel: SearchViewModel, completion: Any?, kind: Int) : TaskBlock() {
    /**
     * The scope is not used, and Unit is returned once search returns.
     */
    override suspend fun run(scope: CoroutineScope): Any? {
        viewModel.search(query)
        return Unit
    }
}
