package unnamed

import java.io.FilterInputStream
import java.io.InputStream
import java.util.zip.GZIPInputStream

/** A dictionary's header: its #NAME title, and author and description where it gives them. */
data class DictionaryMetadata(
    @JvmField val title: String = "",
    @JvmField val author: String = "",
    @JvmField val description: String = "",
)

/** How a dictionary file is stored, from its name. */
enum class DictFormat(@JvmField val displayName: String) {
    DictZip("DictZip"), Dsl("DSL"), Other("Other");

    companion object {
        @JvmStatic
        fun of(path: String): DictFormat {
            val lower = path.lowercase()
            return when {
                // Matched on the lowercased name, so "EN-RU.DSL.DZ" is DictZip, "x.dsl.gz" is Dsl
                // and "x.dz" is Other.
                lower.endsWith(".dsl.dz") -> DictZip
                lower.endsWith(".dsl") || lower.endsWith(".dsl.gz") -> Dsl
                else -> Other
            }
        }
    }
}

/** An installed dictionary with its index: name, files, entry count and header. */
data class IndexedFile(
    @JvmField val name: String,
    @JvmField val localPath: String,
    @JvmField val indexPath: String,
    @JvmField val ready: Boolean = true,
    @JvmField val wordCount: Int = 0,
    @JvmField val metadata: DictionaryMetadata = DictionaryMetadata(),
    @JvmField val enabled: Boolean = true,
) {
    /** Dictionaries are listed, and their progress kept, by their file name. */
    val id: String get() = java.io.File(localPath).name
    /**
     * The same number as wordCount, under the name the table row uses.
     */
    val entryCount: Int get() = wordCount
}

/** Indexing progress as the screens and the notification show it. */
data class ProgressState(
    @JvmField val label: String? = null,
    @JvmField val done: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val isActive: Boolean = false,
    @JvmField val progress: Float = 0f,
)

/** Why a scan failed: a message and the cause's own cause, as far as it is known. */
data class ErrorCause(@JvmField val message: String, @JvmField val cause: ErrorCause?) {
    /**
     * The !== check stops the recursion when a throwable names itself as its cause.
     */
    companion object {
        /** A throwable's message chain: its message (or class name), then its causes'. */
        @JvmStatic
        fun of(e: Throwable): ErrorCause = ErrorCause(e.message ?: e.javaClass.name, e.cause?.takeIf { it !== e }?.let { of(it) })
    }
}

/** The outcome of indexing or scanning. */
sealed class ScanResult

/**
 * Indexing puts the IndexedFile here, and the scan code casts value back to it.
 */
data class ScanSuccess(@JvmField val value: Any?) : ScanResult()

data class ScanFailure(@JvmField val error: String, @JvmField val cause: Any? = null, @JvmField val errorCause: ErrorCause? = null) : ScanResult() {
    /**
     * The same text as error.
     */
    val message: String get() = error
}

/** One search hit: the headword and the span of its article in the dictionary file. */
data class SearchResult(
    @JvmField val headword: String,
    @JvmField val dictionaryPath: String,
    @JvmField val dictionaryName: String,
    @JvmField val entryStart: Long,
    @JvmField val entryEnd: Long,
)

/** The callbacks of one index build: progress (0 to 1), status messages and the phase reached. */
class TaskState(
    private val progress: (Float) -> Unit,
    private val message: (String) -> Unit,
    private val phase: (Any?) -> Unit,
) {
    fun onProgress(value: Float) = progress(value)
    fun onMessage(value: String) = message(value)
    fun onPhase(value: Any?) = phase(value)
}

/** A remote .dsl.dz read as it arrives: dictzip is gzip, so its blocks inflate in order. */
class BlockReaderStream(base: InputStream) : FilterInputStream(GZIPInputStream(base, 65536))
