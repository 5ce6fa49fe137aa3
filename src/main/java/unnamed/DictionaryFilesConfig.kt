package unnamed

/** The dictionary files' settings: the application, the dictionaries folder's FileCache and the extensions taken as dictionaries. */
class DictionaryFilesConfig {
    @JvmField var application: Any? = null
    @JvmField var fileCache: Any? = null
    @JvmField var fileExtensions: Set<String> = emptySet()
}

/** Whether a .gz archive of that size is corrupted: too short for gzip, or its stream does not read through to its end. */
class ArchiveCorruptionCheck(
    @JvmField val size: Long, @JvmField val config: DictionaryFilesConfig, @JvmField val uri: android.net.Uri, completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        // 18 bytes is the smallest gzip: a 10-byte header and an 8-byte trailer.
        if (size < 18) return true
        val context = config.application as android.content.Context
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return true
            CacheStore.openGzip(input).use { gz ->
                val buffer = ByteArray(65536)
                // Reading to the end surfaces truncation or a checksum error as an IOException;
                // yield lets a cancel stop a long scan.
                while (gz.read(buffer) >= 0) {
                    kotlinx.coroutines.yield()
                }
            }
            false
        } catch (e: java.io.IOException) {
            true
        }
    }
}
