package unnamed

import com.example.research.feature.download.service.DictionaryForegroundService

internal suspend fun DictionaryInitCoroutine(
    n: Int,
    dictionaryForegroundService: DictionaryForegroundService
): Nothing = when(n) {
    // Each branch collects until cancelled; the index passed to the lambda tells it which of the
    // three sources sent the value.
    0 -> dictionaryForegroundService.downloadManager.state.collect(
        DownloadInitLambda(dictionaryForegroundService, 0)
    )
    1 -> dictionaryForegroundService.dictionaryImportManager.importState.collect(
        DownloadInitLambda(dictionaryForegroundService, 1)
    )
    else -> dictionaryForegroundService.progressStateHolder.progress.collect(
        DownloadInitLambda(dictionaryForegroundService, 2)
    )
}
