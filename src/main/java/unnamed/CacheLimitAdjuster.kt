/*
 * Works out smaller cache limits from current memory stats, which are read on the Default
 * dispatcher. It returns null when no change is needed. Otherwise it returns a new CacheLimits
 * with every field scaled down and held above a floor.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adjust in-memory cache limits based on simple cues.
 */
suspend fun adjustLimits(statsSource: ManagerHolder, limits: CacheLimits, level: Int): CacheLimits? {
    val MIN_CACHE_WORDS = 10_000
    val SAFE_MIN_QUEUE = 1_000

    val stats = withContext(Dispatchers.Default, PayloadSuspendTask(3, null, statsSource) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as CacheStats
    val maxMemory = stats.availableMemory

    // Limits stay as they are only when available memory covers the budget, the low-memory flag is
    // clear and level is 5 or less. If any one of these fails, all four limits shrink.
    if (maxMemory >= limits.memoryBudget && !stats.isLowMemory && level <= 5) return null

    // Example: a batchSize of 20,000 gives 14,000, while 10,000 gives 7,000, which the floor then
    // raises to 10,000.
    val targetWords = (limits.batchSize * 0.7).toInt().coerceAtLeast(MIN_CACHE_WORDS)
    val targetQueue = (limits.reportInterval * 0.7).toInt().coerceAtLeast(SAFE_MIN_QUEUE)
    val targetLRU = (limits.maxPending * 0.8).toInt().coerceAtLeast(1)
    val targetCacheAmount = (maxMemory * 0.7).toLong()

    return CacheLimits(targetWords, targetQueue, targetLRU, targetCacheAmount)
}
