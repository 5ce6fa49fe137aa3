package com.example.research.feature.download.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.CacheStore
import unnamed.ImportCancelled
import unnamed.ImportFinished
import unnamed.DictionaryDownloader
import unnamed.DictionaryImportManager
import unnamed.DictionaryRepository
import unnamed.DownloadProgress
import unnamed.DictionaryInitCoroutine
import unnamed.DictionaryReindexLambda
import unnamed.ProgressStateHolder
import unnamed.ImportState
import unnamed.ProgressNotificationComputer
import unnamed.ProgressState
import unnamed.ProgressValue
import unnamed.DownloaderState
import unnamed.ErrorMessage
import unnamed.FileCache
import unnamed.ImportingProgress
import unnamed.ImportIdle
import unnamed.ServiceHandle
import unnamed.handleDownloadSuccess

/**
 * The foreground service that imports, downloads and indexes dictionaries. Import (START_IMPORT): it shows the import's
 * progress from the application's DictionaryImportManager; when the import completes it unpacks the folder's archives and
 * stores its dictionaries as dictzip, indexes the folder (the repository's scan), showing the progress of each, then shows
 * the completed notification, and stops.
 */
class DictionaryForegroundService : Service() {
    /**
     * SupervisorJob: one failing child, such as a watcher or a reindex, does not cancel the
     * others. onDestroy cancels them all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The import watcher. startImport keeps at most one active.
     */
    private var importWatch: Job? = null

    val dictionaryImportManager: DictionaryImportManager get() = (application as ReSearchApplication).dictionaryImportManager
    val localDictionaryRepository: DictionaryRepository get() = (application as ReSearchApplication).repository

    override fun onBind(intent: Intent?): IBinder? = binder

    // Download side (START_DOWNLOAD, STOP_DOWNLOAD): the downloader, its watcher, and the handling of a finished download.
    private val binder by lazy { ServiceHandle(this) }
    val downloadManager: DictionaryDownloader get() = (application as ReSearchApplication).downloadManager
    val notifier by lazy { DownloadNotifier(this) }
    val progressStateHolder by lazy { ProgressStateHolder(localDictionaryRepository.progressFlow) }
    /**
     * Volatile because it is written by the download handling and read from other threads. It
     * guards a completed download from being handled twice.
     */
    @Volatile var isHandlingSuccess = false
    private var downloadWatch: Job? = null

    override fun onCreate() {
        super.onCreate()
        // Runs on every service creation; creating a channel that already exists is allowed.
        val channel = NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each intent matches at most one action. A null intent does nothing.
        if (intent?.action == ACTION_START_IMPORT) startImport()
        if (intent?.action == ACTION_START_DOWNLOAD) startDownload(intent.getStringArrayListExtra(EXTRA_SOURCE_URLS).orEmpty())
        if (intent?.action == ACTION_STOP_DOWNLOAD) downloadManager.cancel()
        // Not sticky: a killed service is not restarted with a null intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // A download counts as running only once its watcher has been started.
        if (downloadWatch != null) downloadManager.cancel()
        scope.cancel()
        super.onDestroy()
    }

    private fun startImport() {
        val notification = progressNotification(getString(R.string.notification_import_title), 0f)
        // startForeground comes before the early return. Every START_IMPORT start therefore meets
        // the foreground requirement, even when a watch already runs.
        if (Build.VERSION.SDK_INT >= 29) startForeground(PROGRESS_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else startForeground(PROGRESS_ID, notification)
        if (importWatch?.isActive == true) return
        importWatch = scope.launch {
            val manager = dictionaryImportManager
            manager.importState.collect { state ->
                when (state) {
                    is ImportingProgress -> notify(PROGRESS_ID, progressNotification(getString(R.string.notification_import_title), state.progress))
                    is ErrorMessage -> {
                        // -1f gives an indeterminate bar, and the error message takes the place of
                        // the percentage text.
                        notify(PROGRESS_ID, progressNotification(getString(R.string.notification_import_title), -1f, state.message))
                        // A file refused is reported and the import goes on; an import that ended in its error is over.
                        scope.launch {
                            manager.awaitImport()
                            // Compared by identity: the service finishes only if no later state
                            // has replaced this error once the import ends.
                            if (manager.importState.value === state) finish()
                        }
                    }
                    // The service takes the finished import back to idle, so that a later start does not see it again.
                    ImportFinished -> {
                        manager.importState.value = ImportIdle
                        // Order matters. Unpacking comes first so the reindex sees the .dz files.
                        // The completed count is read from the repository state after the reindex.
                        unpackImported()
                        reindexImported()
                        showImportCompleted()
                        finish()
                    }
                    ImportCancelled -> {
                        manager.importState.value = ImportIdle
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Unpacks the folder's .gz archives and stores its dictionaries as dictzip (.dz), the sources removed
     * (CacheStore.scanSources: DictionaryExtractJob, DictZipCompressor), showing the progress.
     */
    suspend fun unpackImported() {
        val app = application as ReSearchApplication
        val store = CacheStore(14, app, FileCache(1))
        // The callback's value must be a Float, or the cast throws.
        val result = store.scanSources(Uri.fromFile(File(app.dependencies().dictionariesPath)), null) { progress: Any? ->
            notify(PROGRESS_ID, progressNotification(getString(R.string.notification_unpack_title), progress as Float))
        }
        // A failed unpack is only logged; the import still goes on to the reindex.
        result.exceptionOrNull()?.let { Log.e("DictionaryForegroundService", "Unpacking failed: " + it.message, it) }
    }

    /** Indexes the dictionaries folder (the imported files among them), showing the indexing progress. */
    suspend fun reindexImported() {
        val repository = localDictionaryRepository
        // The watcher runs beside the reindex. The finally block cancels it even when the join is
        // cancelled.
        val progress = scope.launch {
            repository.progressFlow.collect {
                // Only active progress is shown, so the idle state after indexing does not
                // overwrite the notification.
                if (it.isActive) notify(PROGRESS_ID, progressNotification(getString(R.string.notification_indexing_title), it.progress))
            }
        }
        try {
            triggerReindexing(true).join()
        } finally {
            progress.cancel()
        }
    }

    /** Reindexes the dictionaries folder: DictionaryReindexLambda on the service's scope (with rebuild, as an import's last stage). */
    fun triggerReindexing(rebuild: Boolean): Job {
        @Suppress("UNCHECKED_CAST")
        val body = DictionaryReindexLambda(this, rebuild, null) as suspend CoroutineScope.() -> Unit
        // Runs on the service scope, so onDestroy's cancel also stops it. Callers join the
        // returned Job to wait for it.
        return scope.launch(block = body)
    }

    /** Starts downloading the sources (a download already running goes on) and shows its progress. */
    private fun startDownload(urls: List<String>) {
        // Foreground comes before any early return, because the service was started to run in the
        // foreground.
        updateForegroundState(true)
        // When start returns false, no watcher is made.
        if (!downloadManager.start { downloadManager.repository.sources = urls }) return
        if (downloadWatch?.isActive == true) return
        downloadWatch = scope.launch {
            // Three children with sources 0, 1 and 2. They are launched inside this watch, so they
            // end with it.
            for (source in 0..2) launch { DictionaryInitCoroutine(source, this@DictionaryForegroundService) }
            // The download's share of the progress notification (download, unpack), as ProgressNotificationComputer
            // maps the download, import and indexing states; the indexing after it is shown by onIndexingProgress.
            @Suppress("UNCHECKED_CAST")
            val computer = ProgressNotificationComputer(4, null) as suspend (DownloadProgress, ImportState, ProgressState) -> ProgressValue?
            combine(downloadManager.state, dictionaryImportManager.importState, localDictionaryRepository.progressFlow, computer).collect { value ->
                val step = downloadManager.state.value.step
                // Only these steps are notified here. Completed, Failed and Cancelled are handled
                // by onDownloadState.
                if (step == DownloaderState.Checking || step == DownloaderState.Downloading || step == DownloaderState.Extracting) {
                    // A null value leaves the download title and an indeterminate bar.
                    notify(PROGRESS_ID, progressNotification(getString(value?.titleRes ?: R.string.notification_download_title), value?.fraction ?: -1f))
                }
            }
        }
    }

    /**
     * Volatile because onImportState writes it and updateForegroundState reads it, possibly on
     * different threads.
     */
    @Volatile private var importActive = false

    /** An import going on keeps the service in the foreground when a download ends. */
    fun onImportState(state: ImportState) {
        // Every state other than idle, finished or cancelled counts as active, including progress
        // and errors.
        importActive = state !== ImportIdle && state !== ImportFinished && state !== ImportCancelled
    }

    /** The indexing of what a download brought, in the last part of the download's progress. */
    fun onIndexingProgress(state: ProgressState) {
        // Shown only while a completed download is being handled and indexing is active.
        if (isHandlingSuccess && state.isActive) {
            val value = ProgressValue.progressFor(state, false)
            notify(PROGRESS_ID, progressNotification(getString(value.titleRes), value.fraction))
        }
    }

    fun onDownloadState(state: DownloadProgress) {
        when (val step = state.step) {
            // The flag is set before the launch, so a repeated Completed state does not start a
            // second handling.
            DownloaderState.Completed -> if (!isHandlingSuccess) {
                isHandlingSuccess = true
                // 0.6f shows the bar at 60%, with the text "60%".
                notify(PROGRESS_ID, progressNotification(getString(R.string.notification_indexing_title), 0.6f))
                scope.launch { handleDownloadSuccess() }
            }
            is DownloaderState.Failed -> {
                notifier.showDownloadFailed(step.message)
                // Leaves the foreground unless an import or the handling of a completed download
                // still keeps it.
                updateForegroundState(false)
            }
            DownloaderState.Cancelled -> updateForegroundState(false)
            else -> Unit
        }
    }

    /** Indexes what the download put into the dictionaries folder (and an import's files when one is pending). */
    suspend fun finalizeDownload(importPending: Boolean) {
        downloadManager.repository.loadInstalledDictionary()
        // A pending import turns this into a rebuild reindex.
        triggerReindexing(importPending).join()
    }

    /** In the foreground while a download runs; once it is over, the progress goes and the service stops unless an import runs. */
    fun updateForegroundState(active: Boolean) {
        if (active) {
            val notification = progressNotification(getString(R.string.notification_download_title), -1f)
            if (Build.VERSION.SDK_INT >= 29) startForeground(PROGRESS_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            else startForeground(PROGRESS_ID, notification)
        } else if (importWatch?.isActive != true && !importActive && !isHandlingSuccess) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            getSystemService(NotificationManager::class.java)!!.cancel(PROGRESS_ID)
            stopSelf()
        }
    }

    internal fun showNotification(id: Int, notification: Notification) = notify(id, notification)

    fun showImportCompleted() {
        // The count is the repository state's size at the time of the call, so this runs after the
        // reindex.
        val count = localDictionaryRepository.stateFlow.value.size
        notify(COMPLETED_ID, Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(getString(R.string.notification_import_completed_title))
            .setContentText(resources.getQuantityString(R.plurals.notification_import_completed_text, count, count))
            .setAutoCancel(true).build())
    }

    private fun finish() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        // Called from inside the import watch, this cancellation takes effect at the watch's next
        // suspension, after stopSelf.
        importWatch?.cancel()
    }

    private fun progressNotification(title: String, fraction: Float, text: String? = null): Notification {
        val builder = Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title).setOngoing(true).setOnlyAlertOnce(true)
        // For example, 0.456 sets the bar to 45 of 100 with the text "45%". The bar is clamped to
        // 0..100, and a negative fraction gives an indeterminate bar.
        if (fraction >= 0f) builder.setProgress(100, (fraction * 100).toInt().coerceIn(0, 100), false).setContentText("${(fraction * 100).toInt()}%")
        else builder.setProgress(0, 0, true)
        // A message replaces the percentage text.
        if (text != null) builder.setContentText(text)
        return builder.build()
    }

    private fun notify(id: Int, notification: Notification) = getSystemService(NotificationManager::class.java)!!.notify(id, notification)

    companion object {
        const val ACTION_START_IMPORT = "com.example.research.START_IMPORT"
        const val ACTION_START_DOWNLOAD = "com.example.research.START_DOWNLOAD"
        const val ACTION_STOP_DOWNLOAD = "com.example.research.STOP_DOWNLOAD"
        const val EXTRA_SOURCE_URLS = "source_urls"
        // These three ids must differ, or one notification would replace another. PROGRESS_ID is
        // also the foreground notification.
        const val DOWNLOAD_RESULT_ID = 3
        const val CHANNEL_ID = "dictionary_work"
        const val PROGRESS_ID = 1
        const val COMPLETED_ID = 2
    }
}
