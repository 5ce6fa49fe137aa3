package unnamed

import com.example.research.feature.download.service.DictionaryForegroundService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The indexing progress the service shows (the local repository's progress flow). */
class ProgressStateHolder(@JvmField val progress: StateFlow<ProgressState>)

/** The service's collector of one of its three sources (DictionaryInitCoroutine): 0 download, 1 import, 2 indexing. */
class ServiceStateCollector(private val service: DictionaryForegroundService, private val source: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (source) {
            // Any source other than 0 or 1 is taken as indexing. A value of the wrong type for the
            // source fails the cast with ClassCastException.
            0 -> service.onDownloadState(value as DownloadProgress)
            1 -> service.onImportState(value as ImportState)
            else -> service.onIndexingProgress(value as ProgressState)
        }
    }
}
