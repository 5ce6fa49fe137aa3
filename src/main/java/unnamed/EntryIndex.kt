package unnamed

/**
 * The header of an .idx file as SearchIndexReader loads it: the entry count, the checkpoints (word index, absolute
 * file position and word of every sampled entry) and where the entries start.
 */
class EntryIndex(
    @JvmField val entryCount: Int,
    @JvmField val wordIndices: IntArray,
    @JvmField val offsets: LongArray,
    @JvmField val words: Array<String>,
    @JvmField val entriesOffset: Long,
)

/** An LruCache value with its estimated size in bytes. */
class CacheValue(@JvmField val value: EntryIndex, @JvmField val size: Long)
