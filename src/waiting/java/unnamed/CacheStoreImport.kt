package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// CacheStore's two import-job members, moved out of CacheStore.kt unchanged (as extensions of the same call shape) so that
// the engine builds while the import job's blocks (DictZipCompressor, DictionaryExtractJob) wait; they go back with them.

@JvmName("importDictionary")
suspend fun CacheStore.Companion.importDictionary(
            store: CacheStore, uri: Uri, name: String, target: Uri, progress: Function1<*, *>
        ): Result<Any?> =
            withContext(Dispatchers.IO, ImportTask(name, store, target, uri, progress, null))

    suspend fun CacheStore.scanSources(uri: Uri, files: List<*>?, progress: Function1<*, *>): Result<Any?> =
        withContext(Dispatchers.IO, SourceScanTask(files, this, uri, progress, null))
