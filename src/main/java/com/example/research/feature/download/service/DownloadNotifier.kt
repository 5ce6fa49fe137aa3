package com.example.research.feature.download.service

import android.app.Notification
import com.example.research.R

/** The service's notifications of a finished or failed download or import. */
class DownloadNotifier(private val service: DictionaryForegroundService) {
    /**
     * Delegates to the service, so the import's completion uses COMPLETED_ID, not
     * DOWNLOAD_RESULT_ID.
     */
    fun showImportCompleted() = service.showImportCompleted()

    fun showDownloadCompleted() {
        // Reuses the import-completed plural text for the installed count.
        val count = service.localDictionaryRepository.stateFlow.value.size
        show(service.getString(R.string.notification_download_completed_title),
            service.resources.getQuantityString(R.plurals.notification_import_completed_text, count, count))
    }

    fun showDownloadFailed(message: String? = null) =
        show(service.getString(R.string.notification_download_failed_title), message ?: service.getString(R.string.download_error))

    private fun show(title: String, text: String) {
        // All download results share DOWNLOAD_RESULT_ID, so a newer result replaces the last one.
        service.showNotification(DictionaryForegroundService.DOWNLOAD_RESULT_ID, Notification.Builder(service, DictionaryForegroundService.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done).setContentTitle(title).setContentText(text).setAutoCancel(true).build())
    }
}
