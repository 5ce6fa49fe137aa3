/*
 * Groups dataset access around one shared FileCache. The constructor builds a checker, a fetcher,
 * a second CacheStore and a dictionary-file config from that cache. Each suspend call then hands
 * the repository and its arguments to a task object that runs on Dispatchers.IO.
 */
package unnamed

import com.example.research.ReSearchApplication
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class DatasetRepository(application: ReSearchApplication, val dictionaryManager: DictionaryManager, val fileCache: FileCache, options: RuntimeOptions) {
    val sourceChecker: CacheStore = CacheStore(fileCache, options)
    val downloader: DatasetFetcher = DatasetFetcher(application, options, fileCache)
    val extractor: CacheStore = CacheStore(10, application, fileCache)
    val config: DictionaryFilesConfig = DictionaryFilesConfig().apply {
        this.application = application
        // The qualified receiver is needed because inside apply a bare fileCache resolves to the
        // config's own property, which would assign that property to itself instead of the shared
        // cache.
        this.fileCache = this@DatasetRepository.fileCache
        this.fileExtensions = setOf("dsl", "dsl.dz", "dsl.gz", "gz", "idx", "dsl.idx")
    }
    var pendingFiles: MutableSet<Any> = mutableSetOf()
    var seenFiles: MutableSet<Any> = mutableSetOf()

    /**
     * Each public call runs its work on Dispatchers.IO and reports the outcome as a Result
     * instead of throwing.
     */
    suspend fun loadSettings(): Result<Any?> = withContext(Dispatchers.IO, LoadSettingsLambda(this, null))

    /**
     * Fixes the JVM method name so Java callers see fetchRecord as written.
     */
    @JvmName("fetchRecord")
    suspend fun fetchRecord(request: FetchRequest): Result<Any?> = withContext(Dispatchers.IO, FetchRecordLambda(this, request, null))

    suspend fun fetchAll(list: List<Any>, request: FetchRequest): Result<Any?> = withContext(Dispatchers.IO, FetchAllLambda(this, list, request, null))

    suspend fun observeFlow(listener: (Any?) -> Any?): Result<Any?> = withContext(Dispatchers.IO, RepositoryTaskLambda(this, listener, null, 15))

    suspend fun refreshIndex(): Result<Any?> = withContext(Dispatchers.IO, RepositoryTaskLambda(16, null, this))
}
