package unnamed

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.FileInputStream
import java.text.Normalizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** Loads the header of the .idx file at name (version 4: the checkpoint table; older: every 128th entry sampled). */
suspend fun SearchIndexReader.loadHeader(name: String): EntryIndex = lookup(name) as EntryIndex

/** The loader SearchIndexReader.putInCache caches: the header of the index at key. */
suspend fun SearchIndexReader.prefetch(key: String): EntryIndex = loadHeader(key)

/** SearchIndexReader.lookup's block: reads the header of the index file at name on the caller's dispatcher. */
class LookupTask(
    @JvmField val reader: SearchIndexReader,
    @JvmField val name: String,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    // The header starts with two ints, the version and then the entry count. Version 4 and above
    // reads the checkpoint table, lower versions the string index. use closes the stream even when
    // a read throws.
    override suspend fun invoke(scope: CoroutineScope): Any? =
        DataInputStream(BufferedInputStream(FileInputStream(name), 65536)).use { stream ->
            val version = stream.readInt()
            val count = stream.readInt()
            if (version >= 4) reader.readOffsetTable(stream, version, count) else reader.readStringIndex(stream, version, count)
        }
}

/** Search results by query key (index path and normalized query), kept while memory allows; trimMemory clears them. */
class SearchResultCache {
    @JvmField val lock = Mutex()
    /**
     * The map is access-ordered (true), so reads move a key to the end and keys.first() is the
     * least recently used.
     */
    @JvmField val entries = LinkedHashMap<String, List<IndexEntry>>(16, 0.75f, true)

    suspend fun get(key: String): List<IndexEntry>? {
        lock.lock()
        try {
            // get reorders the access-ordered map, so it needs the lock just like put.
            return entries[key]
        } finally {
            lock.unlock()
        }
    }

    suspend fun put(key: String, results: List<IndexEntry>) {
        lock.lock()
        try {
            entries[key] = results
            // The least recently used result lists go first past 200 queries.
            while (entries.size > 200) entries.remove(entries.keys.first())
        } finally {
            lock.unlock()
        }
    }
}

/** The form queries and index keys are compared in: NFC, without stress marks (U+0301), single spaces. */
fun normalizeForSearch(query: String): String =
    Normalizer.normalize(query, Normalizer.Form.NFC).replace("\u0301", "").replace(Regex("\\s+"), " ")

/** Orders results for a query: the exact key first, then shorter keys, then alphabetically. */
class SearchResultComparator(private val query: String) : Comparator<IndexEntry> {
    override fun compare(a: IndexEntry, b: IndexEntry): Int {
        // The order is swapped so that the exact key sorts first. With a.key == query and b not,
        // false.compareTo(true) gives -1, so a comes first.
        val exact = (b.key == query).compareTo(a.key == query)
        if (exact != 0) return exact
        // Shorter keys come first, so "cat" sorts before "cats". Ties fall back to IndexEntry
        // order: key, then headword, then offset.
        val byLength = a.key.length.compareTo(b.key.length)
        return if (byLength != 0) byLength else a.compareTo(b)
    }
}

/** An error the app reports with its own message. */
open class AppException(message: String, cause: Throwable?) : Exception(message, cause)

/**
 * The message reads "Index not found: " followed by the name.
 */
class IndexNotFoundException(@JvmField val indexName: String, cause: Throwable?) : AppException("Index not found: $indexName", cause)

class SearchFailedException(message: String, cause: Throwable?) : AppException(message, cause)

/** One dictionary's part of a search (on the IO dispatcher): its best match for the query, if any. */
class ReaderSearchTask(
    @JvmField val reader: SearchIndexReader,
    @JvmField val query: String,
    @JvmField val path: String,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Only the best match is kept, and null when nothing matched. The end is offset + length:
     * offset 1000 with length 250 gives 1000..1250.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = searchIndex(query, path, reader).firstOrNull()?.let {
        SearchResult(it.headword, "", "", it.offset, it.offset + it.length)
    }
}
