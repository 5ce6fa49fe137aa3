/*
 * Suspend helpers that run callbacks, searches and waits inside coroutines. The searches run the
 * engine on the IO dispatcher and return a SearchSuccess or a SearchFailure rather than throwing.
 * runOperation calls finish only after runner.run has returned normally. awaitAndRelease waits at
 * most 1500 ms and then decides in a finally block whether to release the guard.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

suspend fun updateAndObserve(state: ObservedState, value: Any?, onChange: ChangeHandler) {
    state.update(value)
    // The state is updated before observation starts, so the observer's first read of
    // state.current already sees the new value.
    observeChanges({ state.current }) { onChange(state, it) }
}

suspend fun importDictionaryFiles(manager: DictionaryLibrary, files: List<*>, listener: ImportListener) =
    manager.repository.importFiles(files) { manager.onImportProgress(listener, it) }

suspend fun searchFiles(viewModel: SearchViewModel, dictionaries: List<IndexedFile>, query: String): Any {
    return try {
        val engine = viewModel.searchEngine
        // The search runs on the IO dispatcher; any exception it throws, including a failed cast
        // below, comes back as a SearchFailure instead of escaping.
        val results = withContext(Dispatchers.IO) { engine.search(dictionaries, query) }
        SearchSuccess(results as List<*>)
    } catch (e: Exception) {
        SearchFailure("Search failed", e)
    }
}

suspend fun searchDictionary(viewModel: SearchViewModel, dictionary: IndexedFile, query: String): Any {
    return try {
        val engine = viewModel.searchEngine
        // The single dictionary is wrapped in a list so that it goes through the same
        // engine.search call as searchFiles.
        val dictionaries = listOf(dictionary)
        val results = withContext(Dispatchers.IO) { engine.search(dictionaries, query) }
        SearchSuccess(results)
    } catch (e: Exception) {
        SearchFailure("Search failed", e)
    }
}

suspend fun runOperation(runner: OperationRunner, operation: PendingOperation, argument: Any?) {
    // If runner.run throws, the exception leaves coroutineScope and finish is skipped.
    coroutineScope { runner.run(operation, argument) }
    operation.finish()
}

suspend fun awaitAndRelease(guard: InteractionGuard, work: PendingWork, mode: InteractionMode) {
    try {
        // When 1500 ms pass, withTimeout throws a TimeoutCancellationException, and the finally
        // block still runs before it propagates.
        withTimeout(1500L) { work.await() }
    } finally {
        // Input stays blocked when the caller asked to prevent user input
        if (mode != InteractionMode.PreventUserInput) {
            guard.release()
        }
    }
}
