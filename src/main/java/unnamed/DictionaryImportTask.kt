package unnamed

import android.content.Intent
import com.example.research.R
import com.example.research.feature.download.service.DictionaryForegroundService

internal class DictionaryImportTask(
    private val variant: Int,
    private val host: SettingsViewModel,
    private val urls: List<String>,
) {
    suspend operator fun invoke() {
        val context = host.context

        // When another indexing run is active, report it and return before touching the importing
        // flag or starting the service.
        if (host.dictionaryRepository.isRunning()) {
            host.events.trySend(context.getString(R.string.indexing_already_in_progress))
            return
        }

        when (variant) {
            0 -> {
                // Set before the service starts so the flag is already true when the service
                // begins its import work.
                host.isUpdating = true
                // Start the foreground service in import mode
                val intent = Intent(context, DictionaryForegroundService::class.java).apply {
                    action = DictionaryForegroundService.ACTION_START_IMPORT
                }
                context.startForegroundService(intent)

                // Cancel any running import job and start a new one for these sources
                host.importManager.launchImport(urls)
            }
            else -> {
                // Reset to idle before the new download so no progress from an earlier run shows
                // through.
                host.downloadState.value = DownloadIdle.INSTANCE
                host.isUpdating = true
                // Start the foreground service in download mode with the source URLs
                val intent = Intent(context, DictionaryForegroundService::class.java).apply {
                    action = DictionaryForegroundService.ACTION_START_DOWNLOAD
                    // The extra needs an ArrayList, so the list is copied into one.
                    putStringArrayListExtra(DictionaryForegroundService.EXTRA_SOURCE_URLS, ArrayList(urls))
                }
                context.startForegroundService(intent)
            }
        }
    }
}
