package unnamed

import android.net.Uri
import android.util.Log
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request

/** DatasetRepository's download settings: the HTTP client, each request's timeout and the retries after a failure. */
class RuntimeOptions(@JvmField val client: OkHttpClient, @JvmField val timeoutMillis: Long, @JvmField val retries: Int)

/** One dataset file to fetch: its URL and the name it is stored under in the dictionaries folder. */
data class FetchRequest(@JvmField val url: String, @JvmField val name: String)

/** DatasetRepository's download helper: fetches a URL into a file of a folder (through its FileCache). */
class DatasetFetcher(@JvmField val application: ReSearchApplication, @JvmField val options: RuntimeOptions, @JvmField val fileCache: FileCache) {
    /**
     * Downloads url into folder/name (replacing it), reporting the fraction done; each try bounded by timeoutMillis, tried
     * again up to retries times after a failure. The stored file's Uri (SuspendLambdaContinuation is its frame).
     */
    @JvmName("query")
    suspend fun query(url: String, folder: Uri, name: String, onProgress: ((Float) -> Unit)?, retries: Int, timeoutMillis: Int): Result<Uri> {
        // The timeout is set on a derived client, so the shared client in options keeps its own
        // settings.
        val client = options.client.newBuilder().callTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS).build()
        var failure: Exception? = null
        // 0..retries runs retries plus one attempts; for example, 2 retries means 3 tries.
        for (attempt in 0..retries) {
            try {
                // use closes the response on every path, including the successful return.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException(application.getString(R.string.download_error_http, response.code, url))
                    // A web page is not a dataset file (as CacheStore.isSourceAvailable judges a source).
                    if (response.header("Content-Type")?.startsWith("text/html") == true) {
                        throw IOException(application.getString(R.string.download_error_not_dictionary, url))
                    }
                    val target = fileCache.createFile(folder, name, true) ?: throw IOException("Cannot create $name")
                    val body = response.body!!
                    val total = body.contentLength()
                    var done = 0L
                    try {
                        body.byteStream().use { input ->
                            application.contentResolver.openOutputStream(target)!!.use { output ->
                                copyWhileActive(input, output) { read ->
                                    done += read
                                    // Progress is reported only when the length is known;
                                    // contentLength gives -1 otherwise. For example, 512 of 2048
                                    // bytes reports 0.25.
                                    if (total > 0) onProgress?.invoke(done.toFloat() / total)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A file not fetched to its end is not kept.
                        DocumentOps.INSTANCE.deleteDocument(application, target, null)
                        // Rethrown after the delete. An IOException leads to the next attempt, and
                        // any other exception leaves query.
                        throw e
                    }
                    return Result.success(target)
                }
            } catch (e: IOException) {
                Log.w("DatasetRepository", "Fetching $url failed: ${e.message}")
                failure = e
            }
        }
        // When every attempt fails, only the last failure is returned.
        return Result.failure(failure!!)
    }
}

/**
 * The folder path is read from the application's dependencies on each call.
 */
private fun DatasetRepository.folder(): File = File((config.application as ReSearchApplication).dependencies().dictionariesPath)

/** loadSettings: the stored dictionaries' settings; seenFiles becomes the folder's dataset files, pendingFiles the stored ones missing. */
class LoadSettingsLambda(@JvmField val repository: DatasetRepository, completion: Any?) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val configs = getDatabase(repository.config.application as ReSearchApplication).dictionaryDao.all()
        // Only names ending in a configured extension count. A null listing is treated as an empty
        // folder.
        val names = repository.folder().list().orEmpty().filter { name -> repository.config.fileExtensions.any { name.endsWith(".$it") } }
        repository.seenFiles = names.toMutableSet()
        // A stored dictionary whose file no longer exists is recorded by its id.
        repository.pendingFiles = configs.filter { !File(it.path).exists() }.map { it.id }.toMutableSet()
        configs
    }
}

/** fetchRecord: one file fetched into the dictionaries folder with the repository's options. */
class FetchRecordLambda(@JvmField val repository: DatasetRepository, @JvmField val request: FetchRequest, completion: Any?) :
    suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val options = repository.downloader.options
        val result = repository.downloader.query(request.url, Uri.fromFile(repository.folder()), request.name, null, options.retries,
            options.timeoutMillis.toInt())
        // Only a successful fetch adds the name to seenFiles.
        if (result.isSuccess) repository.seenFiles.add(request.name)
        return result
    }
}

/** fetchAll: each URL of the list fetched as request does it, stored under its last path segment; the stored Uris. */
class FetchAllLambda(
    @JvmField val repository: DatasetRepository, @JvmField val list: List<Any>, @JvmField val request: FetchRequest, completion: Any?,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        list.map { url ->
            val name = url.toString().substringAfterLast('/')
            // getOrThrow stops at the first failed URL. runCatching then returns that failure, and
            // files fetched before it stay in the folder.
            FetchRecordLambda(repository, request.copy(url = url.toString(), name = name), null).invoke(scope).getOrThrow()
        }
    }
}

/** 15 (observeFlow): hands the stored dictionaries' settings to the listener; 16 (refreshIndex): the folder scanned and indexed. */
class RepositoryTaskLambda private constructor(
    @JvmField val kind: Int, @JvmField val repository: DatasetRepository, @JvmField val listener: ((Any?) -> Any?)?,
) : suspend (CoroutineScope) -> Result<Any?> {
    /**
     * Only this constructor supplies a listener, which kind 15 requires. The other constructor
     * leaves it null.
     */
    constructor(repository: DatasetRepository, listener: (Any?) -> Any?, completion: Any?, kind: Int) : this(kind, repository, listener)
    constructor(kind: Int, completion: Any?, repository: DatasetRepository) : this(kind, repository, null)

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val app = repository.config.application as ReSearchApplication
        when (kind) {
            // first waits for one emission of the observed settings and then stops observing.
            15 -> listener!!(getDatabase(app).dictionaryDao.observeAll().first())
            else -> ArchiveImportTask(app, Uri.EMPTY, Uri.EMPTY).reloadDictionary(app.repository, repository.folder().path)
        }
    }
}
