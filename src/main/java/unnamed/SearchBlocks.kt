package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

/** The outcome of a search (CoroutineBlocks.searchFiles/searchDictionary): the results, or the failure's message and cause. */
data class SearchSuccess(@JvmField val value: Any?)

data class SearchFailure(@JvmField val message: String, @JvmField val cause: Throwable?)

/** An article load's outcome (ArticleLoadTask): the article's text, or why it could not be read. */
sealed class ArticleResult

data class ArticleSuccess(@JvmField val value: Any?) : ArticleResult()

data class ArticleFailure(@JvmField val message: String, @JvmField val cause: Throwable?) : ArticleResult()

/** The searches and article reads of the main view model run on the IO dispatcher. */
val DictionaryRepository.ioContext: kotlin.coroutines.CoroutineContext get() = Dispatchers.IO

/** Each dictionary's best match for the query (SuspendTask kind 2), at most 100. */
suspend fun KotlinDictEngine.search(dictionaries: List<IndexedFile>, query: String): List<SearchResult> {
    // The scope is built from the caller's coroutine context, so it shares the caller's Job and
    // cancelling the caller cancels the search. The result is cast to List<SearchResult> without a
    // check.
    @Suppress("UNCHECKED_CAST")
    return SuspendTask(dictionaries, this, query).invoke(CoroutineScope(kotlin.coroutines.coroutineContext)) as List<SearchResult>
}

/** The article cache the search clears when memory runs out (the article reader's LockedCache). */
class ArticleCacheHolder(@JvmField val cache: LockedCache)

/**
 * Each access wraps the same cache in a new holder. The cast throws ClassCastException if the
 * secondary store is not a LockedCache.
 */
val KotlinDictEngine.articleCacheHolder: ArticleCacheHolder get() = ArticleCacheHolder(articleStore.secondary as LockedCache)

@Suppress("UNCHECKED_CAST")
val LockedCache.entryCache: MutableMap<Any?, Any?> get() = entries as MutableMap<Any?, Any?>

/** Reads a search result's article (its span of the dictionary file) through the engine's article reader. */
class ArticleLoadTask(
    @JvmField val repository: DictionaryRepository,
    @JvmField val result: SearchResult,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        // The read length is entryEnd minus entryStart narrowed to Int. For example, a start of
        // 100 and an end of 350 read 250.
        @Suppress("UNCHECKED_CAST")
        val read = ArticleReadTask(
            repository.cache.articleStore, result.dictionaryPath, result.entryStart, (result.entryEnd - result.entryStart).toInt(), null,
        ) as suspend () -> Any?
        val text = read() as String?
        if (text != null) ArticleSuccess(text) else ArticleFailure("Dictionary file not found", null)
    } catch (e: Exception) {
        // An exception with no message reports its class's simple name instead.
        ArticleFailure(e.message ?: e.javaClass.simpleName, e)
    }
}

/**
 * After an article loads: searches the words its references point to (the first 20), so that pressing one finds its
 * results cached. The view model keeps it as its preloadJob; a newer article's preload cancels it.
 */
class ReferencePreloadTask(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val articles: List<*>,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The previous preload is cancelled before this one registers itself, so at most one keeps
        // running.
        viewModel.preloadJob?.cancel()
        viewModel.preloadJob = scope.coroutineContext[Job]
        // Duplicates are removed before the limit, so up to 20 distinct non-empty words are
        // searched, in the order of the annotations.
        val words = articles.filterIsInstance<Paragraph>().flatMap { it.annotations }.filterIsInstance<ReferenceSpan>()
            .map { normalizeForSearch(it.text).trim() }.filter { it.isNotEmpty() }.distinct().take(20)
        // The dictionary list is read once; dictionaries enabled or made ready later are not used
        // by this preload.
        val dictionaries = viewModel.repository.stateFlow.value.filter { it.enabled && it.ready }
        for (word in words) {
            // Cancellation is checked between words, so a cancelled preload stops after its
            // current search.
            if (!scope.isActive) break
            searchFiles(viewModel, dictionaries, word)
        }
    }
}

/** A dictionary's header read from its file (SuspendTask kind 3 backfills missing ones). */
class MetadataTask(
    @JvmField val path: String,
    @JvmField val manager: DictionaryLibrary,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = KotlinDictEngine.readHeader(manager.repository.cache, path)
}

/** A dictionary file of a folder, by name and Uri. */
data class DictionaryFile(@JvmField val name: String, @JvmField val uri: Uri)

/** Lists the dictionary files of a folder given by a file: Uri. */
class DictionaryFileSource {
    /**
     * A folder that cannot be listed gives an empty list. Subfolders are left out and are not
     * searched.
     */
    fun listFiles(folder: Uri): List<DictionaryFile> =
        File(folder.path ?: "").listFiles().orEmpty().filter { it.isFile }.map { DictionaryFile(it.name, Uri.fromFile(it)) }
}

/** Finds the files of a folder that a newer set of dictionary files left behind (SuspendTask kind 1 deletes them). */
class DictionaryCleaner(@JvmField val application: Application) {
    @JvmField val fileSource = DictionaryFileSource()

    /** The names not among those kept. */
    fun findStale(names: List<String>, keep: Set<String>): Set<String> = names.filter { it !in keep }.toSet()
}

object DictionaryFileDeleter {
    /**
     * A file that is already absent counts as deleted. False is returned only when an existing
     * file could not be deleted.
     */
    @JvmStatic
    fun delete(application: Application, uri: Uri): Boolean = File(uri.path ?: "").let { !it.exists() || it.delete() }
}

/** What SuspendTask kind 8 (adding dictionary source paths) needs of a settings view model. */
abstract class SourceAddingViewModel(application: Application) : AndroidViewModel(application) {
    abstract val repository: SourceRepository
    @JvmField val sourceKeys = ArrayList<SourceKey>()

    /** Runs after sources were added (SourcesAddedTask). */
    abstract suspend fun onSourcesAdded(paths: List<String>)
}

interface SourceRepository {
    suspend fun addSource(path: String): SourceResult
}

sealed class SourceResult

object SourceAdded : SourceResult()

object SourceRejected : SourceResult()

/** A source path as the settings keep it: trimmed. */
data class SourceKey(@JvmField val path: String) {
    companion object {
        /**
         * Trimming makes " /a " and "/a" equal keys.
         */
        @JvmStatic
        fun fromPath(path: String) = SourceKey(path.trim())
    }
}

class SourcesAddedTask(
    @JvmField val viewModel: SourceAddingViewModel,
    @JvmField val added: List<String>,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onSourcesAdded(added)
}

/** An import's progress, from 0 to 1. */
typealias ImportListener = (Float) -> Unit

fun DictionaryLibrary.onImportProgress(listener: ImportListener, progress: Float) = listener(progress)

/** Copies the given files (Files or paths) into the dictionaries folder, reporting progress, then scans it. */
suspend fun DictionaryRepository.importFiles(files: List<*>, onProgress: (Float) -> Unit) {
    val folder = File(app.dependencies().dictionariesPath)
    folder.mkdirs()
    files.forEachIndexed { i, f ->
        val source = if (f is File) f else File(f.toString())
        // An existing file of the same name throws, which stops the remaining copies and the
        // reload.
        source.copyTo(File(folder, source.name), overwrite = false)
        // With 4 files the progress reported is 0.25, 0.5, 0.75 and 1.0. An empty list reports
        // nothing and divides by nothing.
        onProgress((i + 1).toFloat() / files.size)
    }
    // The folder is rescanned only after every copy has succeeded.
    reload()
}
