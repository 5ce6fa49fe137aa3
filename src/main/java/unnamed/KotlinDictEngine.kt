package unnamed

import android.content.ComponentCallbacks2
import android.util.Log
import com.example.research.ReSearchApplication
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/** A holder of one of the engine's caches, for the callers that trim or clear it. */
class EngineCacheHolder(@JvmField val cache: Any?)

/**
 * The dictionary engine: builds .idx indexes (CacheStore's index kind), searches them (SearchIndexReader) and reads
 * articles and headers from the dictionary files (CacheStore's article kind, which caches each file's encoding).
 */
class KotlinDictEngine(app: ReSearchApplication) {
    @JvmField val context: ReSearchApplication = app
    @JvmField val reader = SearchIndexReader(app)
    /**
     * The same reader serves as the memory trimmer.
     */
    @JvmField val memoryTrimmer: Any = reader
    @JvmField val indexStore = CacheStore(app, 13)
    @JvmField val articleStore = CacheStore(app, 0)
    @JvmField val cacheHolder = EngineCacheHolder(articleStore.secondary)
    /**
     * Keyed by absolute path, so relative and absolute spellings of one index path share an entry.
     */
    private val builds = ConcurrentHashMap<String, TaskState>()

    /** Indexes the dictionary at localPath into indexPath; a failure comes back as an error DictionaryInfo. */
    suspend fun buildIndex(
        localPath: String, indexPath: String, onProgress: (Float) -> Unit, onMessage: (String) -> Unit, onPhase: (Any?) -> Unit,
    ): DictionaryInfo {
        // Registered before the block runs, so IndexWorker can find these callbacks through
        // buildState.
        builds[File(indexPath).absolutePath] = TaskState(onProgress, onMessage, onPhase)
        try {
            @Suppress("UNCHECKED_CAST")
            val block = DictIndexCoroutine(localPath, indexPath, this, reader, reader, reader, null) as suspend () -> Any?
            return block() as DictionaryInfo
        } finally {
            // Removed whether the block returns or throws, so no later call reaches this build's
            // callbacks.
            builds.remove(File(indexPath).absolutePath)
            // Headers and results cached from an earlier index of this path are stale now.
            reader.trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        }
    }

    /** The callbacks of the build writing indexPath. */
    fun buildState(indexPath: String): TaskState? = builds[File(indexPath).absolutePath]

    /** Drops the cached index headers and search results, so that rebuilt indexes are read again. */
    suspend fun reload() = reader.trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)

    /** The index file of a dictionary file (a bare name is in the dictionaries folder): beside it, its last extension replaced by .idx. */
    fun resolvePath(fileName: String): String {
        val given = File(fileName)
        val file = if (given.isAbsolute) given else File(context.dependencies().dictionariesPath, fileName)
        // Only the last extension is replaced: "dict.dsl.dz" becomes "dict.dsl.idx", and a name
        // with no dot gets ".idx" appended.
        return File(file.parentFile, file.name.substringBeforeLast(".") + ".idx").absolutePath
    }

    /** Reads the header directives (#NAME, #INDEX_LANGUAGE, #CONTENTS_LANGUAGE) at the start of a DSL stream. */
    fun readMetadata(stream: InputStream): DictionaryMetadata {
        // Detection is given a stream that supports mark, so one that does not is buffered first.
        val input = if (stream.markSupported()) stream else BufferedInputStream(stream)
        val encoding = EncodingDetector.detect(input)
        val values = HashMap<String, String>()
        DslLineReader(input, encoding).use { lines ->
            lines.skip(encoding.bomLength)
            var read = 0
            // At most 50 lines are read. The first headword or body line also ends the scan, since
            // directives come first.
            while (read++ < 50) {
                val line = lines.nextLine() ?: break
                if (line.kind == LineKind.HEADWORD || line.kind == LineKind.BODY) break
                val text = line.text?.trim()?.removePrefix("\ufeff") ?: continue
                if (!text.startsWith("#")) continue
                // The name ends at the first space or tab and is uppercased. For example, '#name
                // "Foo"' stores NAME = Foo.
                val name = text.substring(1).substringBefore(' ').substringBefore('\t').uppercase()
                // A repeated directive keeps its last value.
                values[name] = text.substring(1 + name.length).trim().removeSurrounding("\"")
            }
        }
        // With no description, the languages are shown instead, e.g. "English → German". Missing
        // ones are left out, and with none the result is empty.
        val languages = listOfNotNull(values["INDEX_LANGUAGE"], values["CONTENTS_LANGUAGE"]).joinToString(" \u2192 ")
        return DictionaryMetadata(values["NAME"] ?: "", values["AUTHOR"] ?: "", values["DESCRIPTION"] ?: languages)
    }

    companion object {
        @JvmStatic
        fun readHeader(engine: KotlinDictEngine, path: String): DictionaryMetadata = try {
            CacheStore.openDictionaryStream(path).use { engine.readMetadata(it) }
        } catch (e: Exception) {
            Log.w("KotlinDictEngine", "readHeader() failed for $path: ${e.message}")
            // Any failure to open or read gives an empty DictionaryMetadata instead of throwing.
            DictionaryMetadata()
        }
    }
}

/** Releases cached data when memory runs low (ComponentCallbacks2 trim levels). */
fun SearchIndexReader.onTrimMemory(level: Int) = trimMemory(level)

/**
 * KotlinDictEngine.indexDict's work on the IO dispatcher: parses the dictionary at dictName and writes its sorted index
 * to file, reporting to the build's callbacks; returns the entry count.
 */
class IndexWorker(
    @JvmField val engine: KotlinDictEngine,
    @JvmField val dictName: String,
    @JvmField val file: File,
    @JvmField val reader: SearchIndexReader,
    @JvmField val tokenizer: SearchIndexReader,
    @JvmField val normalizer: SearchIndexReader,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Looked up by path. With no registered build the state is null, and every callback does
        // nothing.
        val state = engine.buildState(file.path)
        // Read through a 64 KiB buffer. The stream is closed when indexing ends or throws.
        return BufferedInputStream(CacheStore.openDictionaryStream(dictName), 65536).use { input ->
            engine.indexStore.buildIndex(
                input, file, { state?.onPhase(it) }, { state?.onMessage(it) }, { state?.onProgress(it) }, {},
            )
        }
    }
}
