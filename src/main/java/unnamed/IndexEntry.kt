package unnamed

import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import java.util.function.Supplier

/**
 * One .idx record: the search key (lower-cased headword), the headword as shown, and the span of its article in the
 * dictionary file. Records sort by key, then headword, then offset: the order the index is written and searched in.
 */
data class IndexEntry(
    @JvmField val key: String,
    @JvmField val headword: String,
    @JvmField val offset: Long,
    @JvmField val length: Int,
    @JvmField val dictionaryPath: String,
    @JvmField val dictionaryName: String,
) : Comparable<IndexEntry> {
    /**
     * length, dictionaryPath and dictionaryName are left out. Entries from two dictionaries with
     * the same key, headword and offset therefore compare 0, while the data class equals tells
     * them apart.
     */
    override fun compareTo(other: IndexEntry): Int {
        val byKey = key.compareTo(other.key)
        if (byKey != 0) return byKey
        val byHeadword = headword.compareTo(other.headword)
        return if (byHeadword != 0) byHeadword else offset.compareTo(other.offset)
    }
}

/** An .idx file opened for reading by seeks (file and raf are the same RandomAccessFile). */
class IndexFile(path: File) : Closeable {
    /**
     * Opened read-only. The handle stays open until close().
     */
    @JvmField val file = RandomAccessFile(path, "r")
    @JvmField val raf = file

    override fun close() = file.close()
}

/** The per-thread buffer SearchIndexReader decodes short strings in: 4096 bytes, the longest it reads into it. */
class EntryBufferFactory : Supplier<ByteArray> {
    /**
     * Each call allocates a new 4096-byte array, so calls share nothing.
     */
    override fun get(): ByteArray = ByteArray(4096)
}
