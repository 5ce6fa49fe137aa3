package unnamed

import com.example.research.feature.download.service.DictionaryForegroundService

internal suspend fun DictionaryInitCoroutine(
    n: Int,
    dictionaryForegroundService: DictionaryForegroundService
) = when(n) {
    // Each branch collects until cancelled; the index passed to the lambda tells it which of the
    // three sources sent the value.
    0 -> dictionaryForegroundService.downloadManager.state.flow.collect(
        DownloadInitLambda(dictionaryForegroundService, 0)
    )
    // The cast relies on the import state being a StateHolder.
    1 -> (dictionaryForegroundService.dictionaryImportManager.importState as StateHolder).flow.collect(
        DownloadInitLambda(dictionaryForegroundService, 1)
    )
    else -> (dictionaryForegroundService.progressStateHolder.progress as StateHolder).flow.collect(
        DownloadInitLambda(dictionaryForegroundService, 2)
    )
}
