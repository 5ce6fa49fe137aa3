/*
 * Finds dictionary files in a local directory, decides whether each one's index file can be
 * reused, and builds new indexes through KotlinDictEngine. listDictionaries produces
 * DiscoveredFile entries, each paired with a sibling .idx path, and both readCurrentIndex and
 * indexFile consume them. readCurrentIndex checks the index header and deletes an index it
 * rejects, while indexFile builds the index and deletes it if the build fails or throws. Both
 * return an IndexedFile, directly or inside ScanSuccess. The class is its own coroutine scope, and
 * it holds state flows, two mutexes, and the volatile job and tracker fields that callers share.
 */
package unnamed

import android.util.Log
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Repository for local dictionary files and the index files stored next to them.
 */
class DictionaryRepository(val app: ReSearchApplication) : CoroutineScope {

    @JvmField val cache = KotlinDictEngine(app)
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * SupervisorJob keeps a failing child from cancelling the scope's other children, and work
     * started in this scope runs on the IO dispatcher unless told otherwise.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + ioDispatcher

    val stateFlow = MutableStateFlow<List<IndexedFile>>(emptyList())
    /** The repository's indexing progress. */
    val progressFlow = MutableStateFlow(ProgressState())

    val lock = Mutex()
    /** The holder of the search cache the repository trims after a scan. */
    val cacheHolder = EngineCacheHolder(cache.reader)
    val dictionaryLock = Mutex()

    /**
     * This is false both when no job was ever set and when the last job has finished or been
     * cancelled.
     */
    fun isRunning(): Boolean = currentJob?.isActive == true

    /**
     * Volatile makes a job assigned on one thread visible to isRunning() called from another.
     */
    @Volatile var currentJob: Job? = null
    /** The progress across the files of the running scan. */
    @Volatile var tracker: ProgressTracker? = null

    /**
     * Reload the indexed dictionaries on the default dispatcher.
     */
    suspend fun reload() {
        withContext(defaultDispatcher) {
            cache.reload()
        }
    }

    /** reload() as AppHostCoroutine calls it (the app container's data repository), with its continuation. */
    fun refresh(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { reload() }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        private const val TAG = "LocalDictionaryRepository"

        /** A dictionary or index file as a stream (TaskProducer's header read). */
        @JvmStatic
        fun openDictionaryStream(repository: DictionaryRepository, path: String): InputStream = repository.openDictionaryStream(path)
    }

    /**
     * Scan a local directory for dictionary files and pair each with its index path.
     */
    fun listDictionaries(sourcePath: String): List<DiscoveredFile> {
        val dir = File(sourcePath)
        // A missing path or a plain file gives an empty list instead of an error.
        if (!dir.exists() || !dir.isDirectory) return emptyList()

        // listFiles returns null on an I/O error, which also becomes an empty list. The index path
        // drops only the last extension, so "/d/en.dsl.gz" pairs with "/d/en.dsl.idx".
        return dir.listFiles(DslFileFilter())?.map { file ->
            DiscoveredFile(
                file.name,
                file.absolutePath,
                File(file.parent, file.name.substringBeforeLast(".") + ".idx").absolutePath,
            )
        } ?: emptyList()
    }

    /**
     * Open a dictionary file as an InputStream, handling plain, .dsl.gz and .dsl.dz files.
     */
    private fun openDictionaryStream(path: String): InputStream {
        // The name is lowercased so that suffixes such as ".DSL.DZ" also match.
        val name = File(path).name.lowercase()
        return when {
            // This check must come before the generic .dz case, or a remote .dsl.dz path would be
            // handed to FileInputStream as a local file path.
            name.endsWith(".dsl.dz") && IoUtils.isHttpOrHttps(path) -> {
                val baseStream = IoUtils.open(path)
                BlockReaderStream(baseStream)
            }
            // Local .dsl.gz and .dsl.dz files both go through CacheStore.openGzip, and every other
            // name is read as a raw file stream.
            name.endsWith(".dsl.gz") || name.endsWith(".dsl.dz") ->
                CacheStore.openGzip(FileInputStream(path))
            else -> FileInputStream(path)
        }
    }

    /**
     * Resolve the actual index file path.
     * Falls back to the path with ".idx" appended, then to the path itself.
     */
    private fun resolveIndexPath(localPath: String): String {
        // For "/d/en", this tries "/d/en" and then "/d/en.idx". If neither exists it returns
        // "/d/en" unchanged, so the result alone does not show whether an index is present.
        val directIndex = File(localPath)
        if (directIndex.exists()) return directIndex.absolutePath

        val sourceIndex = File("${localPath}.idx")
        if (sourceIndex.exists()) return sourceIndex.absolutePath

        return localPath
    }

    /**
     * Build the index for a source file; on failure the index file is deleted
     * and the error is reported with a fallback message.
     */
    suspend fun indexFile(
        source: DiscoveredFile,
        state: TaskState,
    ): ScanResult {
        val localPath = source.localPath
        val indexPath = source.indexPath
        val indexFile = File(indexPath)
        return try {
            // The three lambdas forward the engine's progress values, messages and phase changes
            // to the task state as they happen.
            val buildResult = cache.buildIndex(
                localPath,
                indexFile.absolutePath,
                { state.onProgress(it) },
                { state.onMessage(it) },
                { state.onPhase(it) },
            )
            if (!buildResult.indexError) {
                val fname = File(localPath).name
                val cleanName = StringUtils.sanitize(fname)
                // The metadata carries only the name the build reports, and both other fields are
                // empty.
                val metadata = DictionaryMetadata(buildResult.name, "", "")
                val indexedFile = IndexedFile(
                    name = cleanName,
                    localPath = localPath,
                    indexPath = indexPath,
                    ready = true,
                    wordCount = buildResult.articlesCount,
                    metadata = metadata,
                )
                ScanSuccess(indexedFile)
            } else {
                // Deleting the partial index keeps readCurrentIndex from later finding a non-empty
                // file from a failed build.
                indexFile.delete()
                ScanFailure(error = buildResult.errorMsg, cause = null)
            }
        } catch (e: Exception) {
            // The file is deleted before cancellation is rethrown, so a cancelled build also
            // leaves no index. Other exceptions become a failure with their message, or the
            // localized error_indexing text when the message is null.
            indexFile.delete()
            if (e is CancellationException) {
                throw e
            }
            ScanFailure(
                error = e.message ?: app.getString(R.string.error_indexing),
                cause = e,
            )
        }
    }

    /** The dictionary's index when it is there and current (version 4), else null: it is to be built. */
    suspend fun readCurrentIndex(source: DiscoveredFile): IndexedFile? {
        val dictFile = File(source.localPath)
        val indexFile = File(source.indexPath)

        // A missing dictionary or an absent or empty index returns null here without deleting
        // anything.
        if (!indexFile.exists() || indexFile.length() == 0L || !dictFile.exists()) {
            return null
        }

        val header = try {
            // A file shorter than 8 bytes cannot hold the two leading ints, so it counts as having
            // no header and is deleted below.
            if (indexFile.length() >= 8) {
                FileInputStream(indexFile).use { fis ->
                    DataInputStream(BufferedInputStream(fis)).use { dis ->
                        val readMagic = dis.readInt()
                        val rawVersion = dis.readInt()
                        if (rawVersion < 0) return@use null
                        // When the first int is at least 2, an update count follows, and after it
                        // come that many records of an int, a long, an unsigned-short length and
                        // that many bytes.
                        if (readMagic >= 2) {
                            if (indexFile.length() < 12) {
                                null
                            } else {
                                val numUpdates = dis.readInt()
                                if (numUpdates < 0) {
                                    null
                                } else {
                                    // The offset starts after the three header ints. One record
                                    // with deltaSize 10 moves it to 12 + 14 + 10 = 36, and a file
                                    // shorter than 36 bytes is then rejected.
                                    var offset = 12
                                    var ok = true
                                    for (i in 0 until numUpdates) {
                                        dis.readInt()
                                        dis.readLong()
                                        val deltaSize = dis.readUnsignedShort()
                                        var remaining = deltaSize
                                        while (remaining > 0) {
                                            val skipped = dis.skipBytes(remaining)
                                            // If skipBytes makes no progress, the EOFException
                                            // stops the loop, and the catch below turns it into a
                                            // null header.
                                            if (skipped <= 0) throw EOFException()
                                            remaining -= skipped
                                        }
                                        offset += 12 + 2 + deltaSize
                                        if (offset > indexFile.length()) {
                                            ok = false
                                            break
                                        }
                                    }
                                    if (ok) IndexHeader(readMagic, rawVersion) else null
                                }
                            }
                        } else {
                            IndexHeader(readMagic, rawVersion)
                        }
                    }
                }
            } else {
                null
            }
        } catch (e: Exception) {
            // Any read failure is logged and treated as a missing header, which leads to the
            // deletion below.
            Log.w(TAG, "readIndexHeader() failed: ${e.message}")
            null
        }

        if (header == null || header.version != 4) {
            try {
                // A failed delete is ignored, and the method still returns null.
                indexFile.delete()
            } catch (e: Exception) {
            }
            return null
        }

        val name = StringUtils.sanitize(source.name.substringBeforeLast("."))
        val dictPath = dictFile.absolutePath
        // The dictionary is opened on the IO dispatcher, and use closes the stream even if
        // readMetadata throws. Exceptions from opening or reading are not caught here and reach
        // the caller.
        val metadata = withContext(ioDispatcher) {
            openDictionaryStream(dictPath).use { cache.readMetadata(it) }
        }
        return IndexedFile(
            name = name,
            localPath = dictFile.absolutePath,
            indexPath = indexFile.absolutePath,
            ready = true,
            wordCount = header.count,
            metadata = metadata,
        )
    }
}
