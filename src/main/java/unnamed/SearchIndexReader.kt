/*
 * Parses binary index files into sparse EntryIndex tables, then uses those tables to find and
 * collect dictionary entries by prefix. An index comes either from sampling every 128th entry in a
 * sequential scan or from a stored offset table. findEntry binary-searches the sampled words,
 * seeks the file and scans forward with readEntry. collectMatches then carries on from the file
 * position findEntry left, so it must follow findEntry on the same IndexFile with no reads in
 * between. trimMemory shrinks the in-memory cache and empties the disk cache by trim level.
 */
package unnamed

import com.example.research.ReSearchApplication
import java.io.DataInputStream
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * [SearchIndexReader] reads and parses binary index files format.
 *
 * Word entry as read by [readStringIndex]:
 * [wordLengthBytes: UShort]
 * [wordBytes: ByteArray(UTF-8)]
 * [skippedLength: UShort]
 * [skippedBytes: ByteArray(skippedLength)]
 * [12 further bytes]
 *
 * Offset table as read by [readOffsetTable]:
 * [offsetTableSize: Int]
 * ... offset entries ...
 *
 * Each offset entry:
 * [wordIndex: Int] - words entry index
 * [filePosition: Long] - byte offset in file
 * [wordLengthBytes: UShort]
 * [wordBytes: ByteArray(UTF-8)]
 */

class SearchIndexReader(val app: ReSearchApplication) {
    /**
     * putInCache fills this cache, and trimMemory edits its entries and currentSize directly, so
     * those two must be kept in step.
     */
    val memoryCache = LruCache(1)

    val diskStore = SearchResultCache()

    /**
     * Per-thread buffer for decoding short entry strings.
     */
    private val bufferPool = ThreadLocal.withInitial(EntryBufferFactory())

    /**
     * Builds a sampled index: every 128th word with its word index and byte offset.
     */
    suspend fun readStringIndex(stream: DataInputStream, version: Int, entryCount: Int): EntryIndex {
        val wordIndices = ArrayList<Int>()
        val offsets = ArrayList<Long>()
        val words = ArrayList<String>()
        // Entry offsets start at byte 8, and the same 8 is stored as the last EntryIndex field.
        var byteOffset = 8L

        for (idx in 0 until entryCount) {
            // Yielding every 1000 entries lets a long parse be cancelled and share its thread.
            if (idx % 1000 == 0) yield()

            // Entries 0, 128 and 256 are sampled, so 300 entries give 3 samples.
            val sampled = idx % 128 == 0
            if (sampled) {
                wordIndices.add(idx)
                offsets.add(byteOffset)
            }

            val keyLength = stream.readUnsignedShort()
            val keyBytes = ByteArray(keyLength)

            stream.readFully(keyBytes)

            if (sampled) {
                words.add(String(keyBytes, Charsets.UTF_8))
            }

            val skipLength = stream.readUnsignedShort()
            stream.skipBytes(skipLength)
            stream.skipBytes(12)

            // The 4 covers the two unsigned-short length prefixes. For example, a 5-byte key with
            // 3 skipped bytes advances by 5 + 4 + 3 + 12 = 24.
            byteOffset += keyLength + 4 + skipLength + 12
        }

        return EntryIndex(entryCount, wordIndices.toIntArray(), offsets.toLongArray(), words.toTypedArray(), 8L)
    }

    /**
     * Reads an offset table that was written out rather than sampling by scan. byteOffset starts
     * at 12 and grows by 14 fixed bytes (Int, Long, UShort) plus the key for each entry. Two
     * 3-byte keys end at 12 + 17 + 17 = 46, which is returned as the last field.
     */
    internal suspend fun readOffsetTable(stream: DataInputStream, version: Int, entryCount: Int): EntryIndex {
        val count = stream.readInt()

        val wordIndices = IntArray(count)
        val offsets = LongArray(count)
        val words = Array(count) { "" }

        var byteOffset = 12L
        for (idx in 0 until count) {
            if (idx % 1000 == 0) yield()

            wordIndices[idx] = stream.readInt()
            offsets[idx] = stream.readLong()

            val keyLength = stream.readUnsignedShort()
            val keyBytes = ByteArray(keyLength)

            stream.readFully(keyBytes)
            words[idx] = String(keyBytes, Charsets.UTF_8)

            byteOffset += keyLength + 14
        }

        return EntryIndex(entryCount, wordIndices, offsets, words, byteOffset)
    }

    suspend fun putInCache(indexPath: String) {
        // The loaded value is discarded; this call only fills memoryCache under indexPath.
        memoryCache.getOrLoad(indexPath, WordLoaderCoroutine(this, indexPath, 1) as suspend () -> EntryIndex)
    }

    suspend fun findEntry(indexFile: IndexFile, index: EntryIndex, query: String): Pair<Int, IndexEntry>? {
        val wordIndices = index.wordIndices
        val offsets = index.offsets
        val words = index.words

        if (offsets.isEmpty() || words.isEmpty()) return null

        // A lower-bound search: lo ends at the first sampled word that is not less than query.
        var lo = 0
        var hi = words.size
        while (lo < hi) {
            val mid = (lo + hi) ushr 1
            val midVal = words[mid]
            val cmp = midVal.compareTo(query)
            if (cmp < 0) lo = mid + 1 else hi = mid
        }
        // Steps back one sample, because matches can lie between the previous sample and this one.
        // With samples apple, kiwi, pear and the query lemon, lo is 2 and the scan starts at kiwi.
        // A lo of 0 is clamped to 0.
        val startIdx = (lo - 1).coerceIn(words.indices)

        if (startIdx < 0 || startIdx >= offsets.size) return null
        var i = wordIndices[startIdx]
        // This seek sets the file position that the scan and a later collectMatches both read
        // from.
        indexFile.file.seek(offsets[startIdx])
        var scanned = 0

        while (true) {
            if (i >= index.entryCount) return null
            if (scanned % 1000 == 0) yield()

            val entry = readEntry(indexFile)
            val lower = entry.key.lowercase(Locale.ROOT)
            // The first key at or past query ends the scan. It is returned if it has query as a
            // prefix; otherwise no later key can have it either. The returned copy holds the
            // lowercased word.
            if (lower.compareTo(query) >= 0) {
                if (lower.startsWith(query)) {
                    return Pair(i, entry.copy(lower))
                }
                return null
            }
            i++
            scanned++
        }
    }

    /**
     * Runs LookupTask on the IO dispatcher and returns its untyped result.
     */
    internal suspend fun lookup(indexPath: String): Any? = withContext(Dispatchers.IO, LookupTask(this, indexPath, null, 10))

    /**
     * Collects up to 100 consecutive entries, starting with [match], whose words start with [prefix].
     */
    internal suspend fun collectMatches(indexFile: IndexFile, endIndex: Int, match: Pair<Int, IndexEntry>, prefix: String): List<IndexEntry> {
        val results = ArrayList<IndexEntry>()
        results.add(match.second)

        // No seek is done here; i only counts entries so the scan stops at endIndex.
        var i = match.first + 1
        var scanned = 0
        while (i < endIndex && results.size < 100) {
            if (scanned % 1000 == 0) yield()

            val entry = readEntry(indexFile)
            val lower = entry.key.lowercase(Locale.ROOT)
            // The first word without the prefix stops collection, since matching words are
            // adjacent in the scan.
            if (!lower.startsWith(prefix)) break

            results.add(entry.copy(lower))
            i++
            scanned++
        }
        return results
    }

    /**
     * Reads one entry: two length-prefixed UTF-8 strings followed by a Long and an Int.
     * Strings up to 4096 bytes are decoded through the per-thread buffer.
     */
    fun readEntry(indexFile: IndexFile): IndexEntry {
        val word: String
        val file = indexFile.file
        val wordLen = file.readUnsignedShort()
        // Short strings reuse the per-thread buffer, and longer ones get their own array. Each
        // string's length is read from an unsigned short, so it can be at most 65535.
        if (wordLen <= 4096) {
            val buffer = bufferPool.get()
            if (buffer == null) {
                error("Entry buffer pool exhausted")
            } else {
                file.readFully(buffer, 0, wordLen)
                word = String(buffer, 0, wordLen, Charsets.UTF_8)
            }
        } else {
            val bytes = ByteArray(wordLen)
            file.readFully(bytes)
            word = String(bytes, Charsets.UTF_8)
        }

        val definitions: String
        val defLen = file.readUnsignedShort()
        if (defLen <= 4096) {
            val buffer = bufferPool.get()
            if (buffer == null) {
                error("Entry buffer pool exhausted")
            } else {
                file.readFully(buffer, 0, defLen)
                definitions = String(buffer, 0, defLen, Charsets.UTF_8)
            }
        } else {
            val bytes = ByteArray(defLen)
            file.readFully(bytes)
            definitions = String(bytes, Charsets.UTF_8)
        }

        val start = file.readLong()
        val length = file.readInt()

        // Both trailing string fields are left empty here.
        return IndexEntry(word, definitions, start, length, "", "")
    }

    /**
     * Trim in-memory and disk caches depending on Android TRIM level.
     * */
    fun trimMemory(level: Int) {
        val entries = memoryCache.entries as LinkedHashMap<String, CacheValue>
        synchronized(entries) {
            // Checks go from the highest level down, so one call applies only one branch. At level
            // 20 with 10 entries, the first 5 keys in map order go. At 15 with 3 entries, max(1,
            // 0) still removes 1. Below 15, nothing is removed.
            if (level >= LEVEL_AGGRESSIVE) {
                entries.clear()
                memoryCache.currentSize = 0L
            } else if (level >= LEVEL_MODERATE) {
                val removeCount = max(1, entries.size / 2)
                val keysToRemove = entries.keys.take(removeCount)
                for (key in keysToRemove) {
                    val old = entries.remove(key)
                    if (old != null)
                        // Each entry's size is subtracted from currentSize so the cache's size
                        // count stays matched to what is left.
                        memoryCache.currentSize -= old.size
                }
            } else if (level >= LEVEL_LIGHT) {
                val removeCount = max(1, entries.size / 4)
                val keysToRemove = entries.keys.take(removeCount)
                for (key in keysToRemove) {
                    val old = entries.remove(key)
                    if (old != null)
                        memoryCache.currentSize -= old.size
                }
            }
        }

        // Clear the disk cache entries only if its lock is free right now.
        val lock = diskStore.lock
        // If the disk store's lock is busy, the disk cache is left alone until a later call.
        if (level >= LEVEL_LIGHT && lock.tryLock()) {
            try {
                diskStore.entries.clear()
            } finally {
                lock.unlock(null)
            }
        }
    }

    private companion object {
        const val LEVEL_AGGRESSIVE = 80
        const val LEVEL_MODERATE = 20
        const val LEVEL_LIGHT = 15
    }

}
