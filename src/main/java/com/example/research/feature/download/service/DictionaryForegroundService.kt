package com.example.research.feature.download.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.IBinder
import com.example.research.R
import com.example.research.ReSearchApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ArchiveImportTask
import unnamed.CancelledState
import unnamed.CompletedState
import unnamed.DictionaryImportManager
import unnamed.DictionaryRepository
import unnamed.ErrorMessage
import unnamed.ImportingProgress
import unnamed.NoPendingImport
import unnamed.progressFlow

/**
 * The foreground service that imports, downloads and indexes dictionaries. Import (START_IMPORT): it shows the import's
 * progress from the application's DictionaryImportManager; when the import completes it indexes the dictionaries folder
 * (the repository's scan), showing the indexing progress, then the completed notification, and stops.
 */
class DictionaryForegroundService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var importWatch: Job? = null

    val dictionaryImportManager: DictionaryImportManager get() = (application as ReSearchApplication).dictionaryImportManager
    val localDictionaryRepository: DictionaryRepository get() = (application as ReSearchApplication).repository

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val channel = NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_START_IMPORT) startImport()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun startImport() {
        startForeground(PROGRESS_ID, progressNotification(getString(R.string.notification_import_title), 0f),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        if (importWatch?.isActive == true) return
        importWatch = scope.launch {
            val manager = dictionaryImportManager
            manager.importState.collect { state ->
                when (state) {
                    is ImportingProgress -> notify(PROGRESS_ID, progressNotification(getString(R.string.notification_import_title), state.progress))
                    is ErrorMessage -> {
                        notify(PROGRESS_ID, progressNotification(getString(R.string.notification_import_title), -1f, state.message))
                        // A file refused is reported and the import goes on; an import that ended in its error is over.
                        scope.launch {
                            manager.awaitImport()
                            if (manager.importState.value === state) finish()
                        }
                    }
                    // The service takes the finished import back to idle, so that a later start does not see it again.
                    CompletedState -> {
                        manager.importState.value = NoPendingImport
                        triggerReindexing()
                        showImportCompleted()
                        finish()
                    }
                    CancelledState -> {
                        manager.importState.value = NoPendingImport
                        finish()
                    }
                }
            }
        }
    }

    /** Indexes the dictionaries folder (the imported files among them), showing the indexing progress. */
    suspend fun triggerReindexing() {
        val repository = localDictionaryRepository
        val progress = scope.launch {
            repository.progressFlow.collect {
                if (it.isActive) notify(PROGRESS_ID, progressNotification(getString(R.string.notification_indexing_title), it.progress))
            }
        }
        try {
            val folder = (application as ReSearchApplication).dependencies().dictionariesPath
            withContext(repository.coroutineContext) {
                ArchiveImportTask(this@DictionaryForegroundService, Uri.EMPTY, Uri.EMPTY).reloadDictionary(repository, folder)
            }
            repository.reload()
        } finally {
            progress.cancel()
        }
    }

    private fun showImportCompleted() {
        val count = localDictionaryRepository.stateFlow.value.size
        notify(COMPLETED_ID, Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(getString(R.string.notification_import_completed_title))
            .setContentText(resources.getQuantityString(R.plurals.notification_import_completed_text, count, count))
            .setAutoCancel(true).build())
    }

    private fun finish() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        importWatch?.cancel()
    }

    private fun progressNotification(title: String, fraction: Float, text: String? = null): Notification {
        val builder = Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title).setOngoing(true).setOnlyAlertOnce(true)
        if (fraction >= 0f) builder.setProgress(100, (fraction * 100).toInt().coerceIn(0, 100), false).setContentText("${(fraction * 100).toInt()}%")
        else builder.setProgress(0, 0, true)
        if (text != null) builder.setContentText(text)
        return builder.build()
    }

    private fun notify(id: Int, notification: Notification) = getSystemService(NotificationManager::class.java)!!.notify(id, notification)

    companion object {
        const val ACTION_START_IMPORT = "com.example.research.START_IMPORT"
        const val CHANNEL_ID = "dictionary_work"
        const val PROGRESS_ID = 1
        const val COMPLETED_ID = 2
    }
}
