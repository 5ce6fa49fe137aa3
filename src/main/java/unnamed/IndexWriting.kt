package unnamed

import java.io.DataInputStream
import java.io.DataOutputStream
import kotlinx.coroutines.CoroutineScope

/** Writes the .idx strings: an unsigned short byte count, then the UTF-8 bytes; returns the byte count. */
class StringEncoder(private val out: DataOutputStream) {
    /**
     * The count is written in 16 bits, so a string must stay within 65,535 UTF-8 bytes. The count
     * is in bytes, not chars: "é" counts 2.
     */
    fun write(text: String): Int {
        val bytes = text.toByteArray(Charsets.UTF_8)
        out.writeShort(bytes.size)
        out.write(bytes)
        return bytes.size
    }
}

object Utils {
    /** Reads a string as StringEncoder writes it. */
    @JvmStatic
    fun readString(stream: DataInputStream): String {
        // Read as unsigned to match the writer, so the count runs from 0 to 65,535.
        val bytes = ByteArray(stream.readUnsignedShort())
        // readFully throws EOFException on a cut-off record instead of returning fewer bytes.
        stream.readFully(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    /** Whether two pointer ids are the same. */
    @JvmStatic
    fun sameId(first: Long, second: Long): Boolean = first == second
}

/** Reads a string as StringEncoder writes it (the spill and batch files' records). */
fun DataInputStream.readString(): String = Utils.readString(this)

/** An index checkpoint: the entry's index, its offset and its key. */
class Checkpoint(@JvmField val index: Int, @JvmField val offset: Long, @JvmField val key: String)

/** A checkpoint key as UTF-8 bytes. */
class EncodedKey(@JvmField val bytes: ByteArray, @JvmField val length: Int)

/** One sorted batch in the k-way merge: its stream and its next entry; readers order by that entry. */
class BatchReader(@JvmField val stream: DataInputStream, @JvmField var current: IndexEntry) : Comparable<BatchReader> {
    // Only the current entry is compared, so a priority queue of readers yields the smallest next
    // entry across all batches.
    override fun compareTo(other: BatchReader) = current.compareTo(other.current)
}

/**
 * Limits of index building: entries per sort batch, lines between progress reports, sort batches in flight, and the
 * memory (MiB) that building may count on.
 */
class CacheLimits(
    @JvmField val batchSize: Int,
    @JvmField val reportInterval: Int,
    @JvmField val maxPending: Int,
    @JvmField val memoryBudget: Long,
)

/** Index building settings: the limits resolved from the memory the process has now. */
class IndexSettings(@JvmField val reserveMb: Int, @JvmField val app: Any?) {
    fun availableMb(): Long {
        val runtime = Runtime.getRuntime()
        // Free heap in MiB is max minus used, where used is total minus free. Max 512, total 256
        // and free 64 give 320.
        return (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 1048576L
    }

    /** Batches of about a quarter of the free heap at ~300 bytes an entry, between 10,000 and 100,000 entries. */
    fun resolveConfig(count: Long = 0L): CacheLimits {
        val available = availableMb() - reserveMb
        // With 200 MiB available: 200 * 1048576 / 4 / 300 ≈ 174,762, clamped to 100,000. Below
        // about 11.4 MiB, or when negative, the floor of 10,000 applies.
        val batch = (available * 1048576L / 4 / 300).coerceIn(10_000L, 100_000L).toInt()
        // One fewer than the cores, kept within 1..2. Eight cores give 2, one core gives 1.
        val pending = (Runtime.getRuntime().availableProcessors() - 1).coerceIn(1, 2)
        // A known count smaller than the batch becomes the batch size. A count of 0 keeps the
        // computed batch. The budget is never negative.
        return CacheLimits(if (count in 1 until batch) count.toInt() else batch, 10_000, pending, available.coerceAtLeast(0L))
    }
}

/** parseEntries' check between progress reports: frees memory when the heap runs low; true while enough is left. */
class MemoryCheck(
    @JvmField val settings: IndexSettings,
    @JvmField val config: CacheLimits,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // GC runs only when free memory is below the reserve, followed by one more check.
        if (settings.availableMb() >= settings.reserveMb) return true
        System.gc()
        return settings.availableMb() >= settings.reserveMb
    }
}

/** A map that keeps its newest maxSize entries. */
class BoundedMap(private val maxSize: Int) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    /**
     * Access order makes the eldest the least recently read or written.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
}

/** A small cache whose entries are read and written under its own lock (synchronized on the cache). */
class LockedCache(maxSize: Int) {
    @JvmField val entries: Any = BoundedMap(maxSize)
}
