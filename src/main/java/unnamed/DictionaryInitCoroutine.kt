/*
 * Collects one service flow picked by source (0 download state, 1 import state, otherwise
 * progress) into a ServiceStateCollector tagged with that index. The Nothing return type means it
 * ends only through cancellation or an exception.
 */
package unnamed

import com.example.research.feature.download.service.DictionaryForegroundService

internal suspend fun DictionaryInitCoroutine(
    source: Int,
    service: DictionaryForegroundService
): Nothing = when(source) {
    0 -> service.downloadManager.state.collect(
        ServiceStateCollector(service, 0)
    )
    1 -> service.dictionaryImportManager.importState.collect(
        ServiceStateCollector(service, 1)
    )
    else -> service.progressStateHolder.progress.collect(
        ServiceStateCollector(service, 2)
    )
}
