package unnamed

/** Memory figures for tuning the index caches: heap left and maximum (MiB), device memory classes, processors, low memory. */
data class CacheStats(
    @JvmField val availableMemory: Long,
    @JvmField val totalMemory: Long,
    @JvmField val memoryClass: Int,
    @JvmField val largeMemoryClass: Int,
    @JvmField val processors: Int,
    @JvmField val isLowMemory: Boolean,
)
