/*
 * Memoises EntryIndex values by string key under a coroutine Mutex and charges each one an
 * estimated byte size against a 64 MiB budget. getOrLoad checks the map under the lock, then runs
 * the loader with the lock released. It then relocks, rechecks and stores the result through put,
 * so two callers may both load one key but the first stored value wins. put takes no lock itself;
 * in getOrLoad it runs while the lock is held.
 */
package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlinx.coroutines.sync.Mutex

/**
 * Mode 1 makes a mutex-guarded, access-ordered map; any other mode holds two VelocityTracker1D objects,
 * so the methods only fit the matching mode.
 */
class LruCache(mode: Int) {
    val lock: Any
    val entries: Any
    /**
     * Sum of the sizes of all entries in the map; put keeps it in step on insert, replace and
     * eviction.
     */
    var currentSize: Long = 0

    /**
     * Splits packed into two float bit patterns: the high 32 bits go to the first tracker and the
     * low 32 bits to the second, both at time key.
     */
    fun record(key: Long, packed: Long) {
        ((lock as VelocityTracker1D).addDataPoint(key, Float.fromBits((packed shr 32).toInt())))
        (((entries as VelocityTracker1D).addDataPoint(key, Float.fromBits((packed and 0xFFFFFFFFL).toInt()))))
    }

    suspend fun contains(key: String): Boolean {
        val mutex = lock as Mutex
        mutex.lock()
        try {
            return (entries as LinkedHashMap<*, *>).containsKey(key)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun getOrLoad(key: String, loader: suspend () -> EntryIndex): EntryIndex {
        val entries = entries as LinkedHashMap<String, CacheValue>
        val lock = lock as Mutex
        lock.lock()
        try {
            // The map is access-ordered, so this get also moves the key to the most recent end.
            entries.get(key)?.let { return it.value }
        } finally {
            lock.unlock(null)
        }

        // The loader runs unlocked and its result is then sized: for 10 word indices, 3 offsets
        // and the words "ab" and "cde", the estimate is 40 + 24 + 44 + 46 = 154.
        val loaded = loader()
        // Rough memory estimate: 4 bytes per int, 8 per long, 2 per char plus 40 per string
        val size = loaded.wordIndices.size * 4L + (loaded.offsets.size * 8L + loaded.words.sumOf { s -> 40L + s.length * 2 })
        lock.lock()
        try {
            entries.get(key)?.let { cacheValue ->
                cacheValue.value?.let { cs -> return cs }
            }
            put(key, loaded, size)
        } finally {
            lock.unlock(null)
        }
        return loaded
    }

    fun put(key: String, index: EntryIndex, size: Long) {
        val entries = entries as LinkedHashMap<String, CacheValue>
        // Removing first subtracts the old size and makes the reinsert land at the most recent
        // end.
        entries.remove(key)?.let { existing ->
            currentSize -= existing.size
        }
        entries[key] = CacheValue(index, size)
        currentSize += size

        // Evict least recently used entries until the total fits into 64 MiB
        while (currentSize > 67108864L && entries.isNotEmpty()) {
            // The first key in access order is the least recently used. An entry larger than the
            // budget by itself is also evicted, even the one just put, which leaves the map empty.
            entries.entries.firstOrNull()?.key?.let { eldestKey ->
                entries.remove(eldestKey)?.let { evicted ->
                    currentSize -= evicted.size
                }
            } ?: break
        }
    }

    init {
        when (mode) {
            1 -> {
                this.lock = Mutex()
                this.entries = LinkedHashMap<String, CacheValue>(8, 0.75f, true)
            }

            else -> {
                this.lock = VelocityTracker1D(false)
                this.entries = VelocityTracker1D(false)
            }
        }
    }

}
