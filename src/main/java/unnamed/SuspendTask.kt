/*
 * Runs one of ten coroutine bodies as a single suspend lambda, chosen by an integer kind fixed at
 * construction. Each constructor places its arguments into six untyped slots in a fixed layout,
 * and the matching private method casts those slots back to the types it needs. The bodies cover
 * draining a channel, deleting stale dictionary files, searching across dictionaries, filling in
 * missing metadata, a mutex-guarded mutation, a drag, lifecycle-bound repeated work, article
 * loading with a bounded cache, adding sources and gesture detection. A slot filled with the wrong
 * type for its kind fails only when invoked, as a cast exception.
 */
package unnamed

import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.example.research.R
import com.example.research.ReSearchApplication
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Slot names carry no meaning of their own; which slot holds what depends on kind, and unused
 * slots stay null.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val slotK: Any?,
    private val slotL: Any?,
    private val slotM: Any?,
    private val slotN: Any?,
    private val slotO: Any?,
    private val slotP: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Arguments are stored out of order: state goes to slotK, target to slotL, items to slotM,
     * spec to slotN, source to slotO and anchors to slotP, which is the layout runDrag reads.
     */
    constructor(
        source: DragSource,
        spec: DragSpec,
        anchors: DragAnchors,
        state: DragState,
        target: DragTarget,
        items: List<*>
    ) : this(5, state, target, items, spec, source, anchors)

    /**
     * The manager goes in slotP, the only slot refreshDictionaryEntries reads.
     */
    constructor(manager: DictionaryLibrary) : this(3, null, null, null, null, null, manager)

    /**
     * The pointer scope goes in slotK and the four handlers in slotM to slotP, in the order
     * detectGestures passes them to GestureTask.
     */
    constructor(
        pointerScope: PointerScope,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        pressHandler: Function3<*, *, *, *>,
        lastHandler: Function1<*, *>
    ) : this(9, pointerScope, null, firstHandler, secondHandler, pressHandler, lastHandler)

    /**
     * Fills only slotO and slotP, the layout used by kinds 4, 7 and 8.
     */
    constructor(first: Any?, second: Any?, kind: Int) :
        this(kind, null, null, null, null, first, second)

    /**
     * Fills slotM to slotP, the layout used by kinds 0, 1 and 6.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, null, first, second, third, fourth)

    constructor(entries: List<*>, engine: KotlinDictEngine, query: String) :
        this(2, null, null, null, entries, engine, query)

    /**
     * Any kind outside 0 to 8, not only 9, falls through to gesture detection.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> consumeChannel(scope)
            1 -> deleteOldFiles()
            2 -> searchAcrossFiles()
            3 -> refreshDictionaryEntries()
            4 -> runMutation(scope)
            5 -> runDrag()
            6 -> observeLifecycle()
            7 -> loadArticle()
            8 -> addDictionarySources()
            else -> detectGestures(scope)
        }

    /**
     * Loops until the channel is closed, launching one child coroutine per handled item without
     * waiting for it.
     */
    private suspend fun consumeChannel(scope: CoroutineScope): Any? {
        val channel = slotM as ReceiveChannel<Any?>
        for (item in channel) {
            // Prefer a newer queued item over the one just received
            val latest = channel.tryReceive().getOrNull() ?: item
            scope.launch(
                block = ChannelItemTask(
                    latest,
                    slotN as ItemHandler,
                    slotO as HandlerState,
                    slotP as HandlerState,
                    1
                )
            )
        }
        return Unit
    }

    /**
     * Any exception stops the remaining deletions and is returned as a failure; files already
     * deleted before it stay deleted.
     */
    private suspend fun deleteOldFiles(): Result<Unit> {
        val cleaner = slotN as DictionaryCleaner
        return try {
            // When no file list is supplied, the files are listed from the Uri in slotO.
            val files = (slotM as List<DictionaryFile>?)
                ?: cleaner.fileSource.listFiles(slotO as Uri)
            val staleNames = cleaner.findStale(files.map { it.name }, slotP as Set<String>)
            for (file in files.asSequence().filter { it.name in staleNames }) {
                DictionaryFileDeleter.delete(cleaner.application as ReSearchApplication, file.uri)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("DictionaryCleaner", "Error deleting old files", e)
            Result.failure(e)
        }
    }

    /**
     * Searches the files one at a time, each on the IO dispatcher, and returns whatever results
     * were gathered, even when it stops early.
     */
    private suspend fun searchAcrossFiles(): Any? {
        val entries = slotN as List<IndexedFile>
        val engine = slotO as KotlinDictEngine
        val query = slotP as String
        val results = ArrayList<SearchResult>()
        for (entry in entries) {
            try {
                val path = engine.resolvePath(entry.localPath)
                val reader = engine.reader
                val result = withContext(Dispatchers.IO, ReaderSearchTask(reader, query, path)) as SearchResult?
                if (result != null) {
                    // A blank title falls back to the file name as the dictionary name.
                    var title = entry.metadata.title
                    if (title.isBlank()) {
                        title = entry.name
                    }
                    results.add(result.copy(dictionaryName = title, dictionaryPath = entry.localPath))
                }
                // Each file yields at most one result, so the search stops after the 100th file
                // that produces a hit.
                if (results.size >= 100) {
                    break
                }
            } catch (e: OutOfMemoryError) {
                Log.e("KotlinDictEngine", "search() - OOM for " + entry.localPath, e)
                engine.reader.onTrimMemory(80)
                val cache = engine.articleCacheHolder.cache
                synchronized(cache) {
                    cache.entryCache.clear()
                }
                break
            } catch (e: Exception) {
                Log.w("KotlinDictEngine", "search() - error for " + entry.localPath + ": " + e.message)
            }
        }
        return results
    }

    /**
     * Entries are handled in order, and each metadata load waits for the one before it; the list
     * is written back once, after all loads finish.
     */
    private suspend fun refreshDictionaryEntries(): Any? {
        val manager = slotP as DictionaryLibrary
        val entries = manager.installedDictionaries.value
        // An empty list returns early, so the state is not written at all.
        if (entries.isEmpty()) {
            return Unit
        }
        // Entries without any metadata get it loaded from their file
        val refreshed = entries.map { entry ->
            val metadata = entry.metadata
            if (metadata.title.length == 0 && metadata.author.length == 0 && metadata.description.length == 0) {
                val loaded = withContext(manager.ioContext, MetadataTask(entry.localPath, manager, 8)) as DictionaryMetadata
                entry.copy(metadata = loaded)
            } else {
                entry
            }
        }
        manager.installedDictionaries.value = refreshed
        return Unit
    }

    /**
     * First claims the current-mutation slot, then runs the block under the mutex, so a newer
     * caller cancels the running one instead of queueing behind it.
     */
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutationGuard = slotO as MutatorMutex
        val block = slotP as suspend () -> Any?
        val mutation = ActiveMutation(scope.coroutineContext[Job]!!)
        val current = mutationGuard.currentMutation
        val priority = MutatePriority.Default
        while (true) {
            val previous = current.get()
            if (previous != null && priority.compareTo(priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retries until the swap succeeds, then cancels the previous holder so that it leaves
            // the mutex.
            if (current.compareAndSet(previous, mutation)) {
                (previous as MutationEntry?)?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
                break
            }
        }
        return mutationGuard.mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so an entry already
                // replaced by a newer caller is left alone.
                current.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runDrag(): Any? {
        val state = slotK as DragState
        val target = slotL as DragTarget
        val items = slotM as List<*>
        val spec = slotN as DragSpec
        val source = slotO as DragSource
        val anchors = slotP as DragAnchors
        val mutex = state.dragMutex
        val block = DragBlock(source, spec, anchors, state, target, items)
        // The coroutineScope call returns only after the drag block and any children it starts
        // have finished.
        coroutineScope(PriorityMutateTask(DragPriority.PreventUserInput, mutex, block, 5))
        return Unit
    }

    /**
     * Suspends until the observer resumes the continuation, or until the caller is cancelled.
     */
    private suspend fun observeLifecycle(): Any? {
        val lifecycle = slotM as Lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        // Ref holders let the finally block see the job and observer that are set inside the
        // lambda.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            val state = slotN as Lifecycle.State
            val outerScope = slotO as CoroutineScope
            val block = slotP as suspend CoroutineScope.() -> Unit
            // Suspends until the observer resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val lifecycleObserver = RepeatObserver(
                    startWorkEvent,
                    launchedJob,
                    outerScope,
                    cancelWorkEvent,
                    continuation,
                    mutex,
                    block
                )
                observer.element = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            // Runs on both normal return and cancellation, so no launched work or observer
            // outlives this call.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private suspend fun loadArticle(): Any? {
        val viewModel = slotO as SearchViewModel
        val result = slotP as SearchResult
        viewModel.articleState.update { ArticleLoading(result.headword) }
        // The key is path, entry start and entry end joined by colons, e.g. "/a.dict:120:480".
        val cacheKey = result.dictionaryPath + ":" + result.entryStart + ":" + result.entryEnd
        val cached = synchronized(viewModel.articleCache) {
            viewModel.articleCache[cacheKey]
        }
        if (cached != null) {
            viewModel.articleState.update {
                ArticleLoaded(result.headword, cached, result.dictionaryName, result.dictionaryPath)
            }
            return Unit
        }
        val repository = viewModel.repository
        // A result that is neither a success nor a failure leaves the state showing loading.
        val loaded = withContext(repository.ioContext, ArticleLoadTask(repository, result, 28)) as ArticleResult
        if (loaded is ArticleSuccess) {
            val html = loaded.value as String
            val articles = withContext(Dispatchers.IO, PayloadSuspendTask(4, null, html) as suspend CoroutineScope.() -> Any?) as List<*>
            synchronized(viewModel.articleCache) {
                // Drop the oldest entry once the cache is full
                if (viewModel.articleCache.size >= 50) {
                    val iterator = viewModel.articleCache.entries.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        iterator.remove()
                    }
                }
                viewModel.articleCache[cacheKey] = articles
            }
            // Launched in viewModelScope, so the preload outlives this call and is not awaited.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = ReferencePreloadTask(viewModel, articles, 14))
            viewModel.articleState.update {
                ArticleLoaded(result.headword, articles, result.dictionaryName, result.dictionaryPath)
            }
        }
        if (loaded is ArticleFailure) {
            Log.e("SearchViewModel", "loadArticle() - error: " + loaded.message, loaded.cause)
            viewModel.articleState.update {
                ArticleError(
                    result.headword,
                    viewModel.context.getString(R.string.error_loading_article, loaded.message.take(20))
                )
            }
        }
        return Unit
    }

    /**
     * An exception stops the loop, but sources added before it stay added and are not announced.
     */
    private suspend fun addDictionarySources(): Any? {
        val viewModel = slotP as SourceAddingViewModel
        try {
            val added = ArrayList<String>()
            for (raw in slotO as List<String>) {
                val path = raw.trim()
                // Paths that are empty after trimming, or longer than 2048 characters, are skipped
                // without calling the repository.
                if (path.length == 0 || path.length > 2048) {
                    continue
                }
                when (viewModel.repository.addSource(path)) {
                    is SourceAdded -> {
                        viewModel.sourceKeys.add(SourceKey.fromPath(path))
                        added.add(path)
                    }
                    is SourceRejected -> {}
                }
            }
            // The follow-up task runs only when at least one source was accepted.
            if (!added.isEmpty()) {
                viewModel.viewModelScope.launch(block = SourcesAddedTask(viewModel, added, 1))
            }
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Error adding dictionary sources", e)
        }
        return Unit
    }

    /**
     * Returns only when awaitGestures returns, after the handlers have been wrapped around a press
     * scope built on the same pointer scope.
     */
    private suspend fun detectGestures(scope: CoroutineScope): Any? {
        val pointerScope = slotK as PointerScope
        val pressScope = PointerPressScope(pointerScope)
        val gesture = GestureTask(
            scope,
            pressScope,
            slotM as Function1<*, *>,
            slotN as Function1<*, *>,
            slotO as Function3<*, *, *, *>,
            slotP as Function1<*, *>
        )
        awaitGestures(pointerScope, gesture)
        return Unit
    }
}
