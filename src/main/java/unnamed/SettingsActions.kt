package unnamed

import com.example.research.R
import com.example.research.ReSearchApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** What the Settings screen asks its view model (SettingsViewModel.handleAction) to do. */
interface SettingsAction

data class ChangeThemeAction(@JvmField val theme: ThemeMode) : SettingsAction

/** Picks the app language ("system" follows the device). */
data class SelectLanguageAction(@JvmField val language: String) : SettingsAction

data class SetSourceEnabledAction(@JvmField val sourceId: String, @JvmField val enabled: Boolean) : SettingsAction

/** Flips the enabled flag of the installed dictionary whose file is at path. */
data class ToggleDictionaryAction(@JvmField val path: String) : SettingsAction

data class RemoveDictionaryAction(@JvmField val dictionary: IndexedFile) : SettingsAction

data class DownloadLanguagesAction(@JvmField val languages: List<String>) : SettingsAction

class RescanAction private constructor() : SettingsAction {
    /**
     * The private constructor leaves INSTANCE as the only instance, so identity comparison is
     * enough.
     */
    companion object { @JvmField val INSTANCE = RescanAction() }
}

class CancelDownloadAction private constructor() : SettingsAction {
    companion object { @JvmField val INSTANCE = CancelDownloadAction() }
}

/** The download service's status of one dictionary file it fetched: requiresAction when the file must be fetched again. */
data class DictionaryRecord(@JvmField val name: String, @JvmField val fileName: String, @JvmField val requiresAction: Boolean)

object DictionaryRecordCompanion {
    /** A status belongs to an installed file when the names match, case aside. */
    @JvmStatic
    fun matchesFileName(fileName: String, installedName: String): Boolean = fileName.equals(installedName, ignoreCase = true)
}

/**
 * The statuses the download service keeps of the dictionary files it fetched; also the settings' dictionaries folder, stored
 * language and the dictionaries the sources offer, as the startup scan and the download check read them.
 */
class DictionaryStatusStore(@JvmField val app: ReSearchApplication, private val repository: DownloadRepository) {
    @JvmField val statusFlow = MutableStateFlow<List<DictionaryRecord>>(emptyList())

    val directory: String get() = app.dependencies().dictionariesPath

    val languagePreference: Flow<String> get() = app.preferences().valueFlow

    val availableDictionaries: Flow<List<DictionarySource>> get() = repository.sources.map { urls -> urls.map { DictionarySource(it) } }

    /** Drops the statuses of the named files (called with the caller's continuation; it does not suspend). */
    fun removeStatuses(names: List<String>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // Names with no status change nothing. It returns Unit at once and never the suspension
        // marker.
        statusFlow.value = statusFlow.value.filterNot { it.name in names }
        return Unit
    }
}

/** The dictionary source URL templates the user added, and the re-download of flagged files. */
class DownloadRepository {
    @JvmField val sources = MutableStateFlow<List<String>>(emptyList())

    @JvmField val requested = MutableStateFlow<List<DictionaryRecord>>(emptyList())

    fun addSources(urls: List<String>) {
        // Duplicates are dropped and first occurrences keep their order: [a, b] + [b, c] gives [a,
        // b, c].
        sources.value = (sources.value + urls).distinct()
    }

    /** Queues the flagged files to be fetched again; true when every one is queued. */
    fun refetch(records: List<DictionaryRecord>): Boolean {
        // distinctBy keeps the first record per name, so an already queued request wins over a
        // newer one with the same name. The result is always true.
        requested.value = (requested.value + records).distinctBy { it.name }
        return true
    }
}

/** The download state and its tracker, as the service publishes them. */
class DownloadStatusHolder {
    class Tracker {
        @JvmField val state = MutableStateFlow<DownloadState>(DownloadIdle.INSTANCE)
    }

    @JvmField val tracker = Tracker()

    fun reset() {
        tracker.state.value = DownloadIdle.INSTANCE
    }
}

/** Stops a running download when the service cannot. */
class DownloadController(private val statusHolder: DownloadStatusHolder) {
    @JvmField var stopped = false

    fun stop() {
        stopped = true
        // Sets the tracker to idle even if no download was running.
        statusHolder.tracker.state.value = DownloadIdle.INSTANCE
    }
}

/**
 * Progress of the sources' download as Settings shows it: the application's downloader while it checks, downloads or
 * unpacks (its label the step's percent), inactive once it has completed, failed or been cancelled.
 */
class DownloadProgressTracker(@JvmField val store: DictionaryStatusStore, initial: () -> Any?) {
    /**
     * Any step other than checking, downloading or extracting maps to an inactive ProgressState().
     * The percent truncates: a fraction of 0.427 shows "42%".
     */
    @JvmField val progress: StateFlow<Any?> = store.app.downloadManager.let { downloader ->
        downloader.state.map { (step, fraction) ->
            if (step != DownloaderState.Checking && step != DownloaderState.Downloading && step != DownloaderState.Extracting) ProgressState()
            else ProgressState(store.app.getString(R.string.notification_download_title) + " " + (fraction * 100).toInt() + "%", 0, 0, true, fraction)
        }.stateIn(downloader.scope, SharingStarted.WhileSubscribed(), initial())
    }
}

/** The initial value of a progress tracker: no progress. */
fun IndexedFactory(kind: Int): () -> Any? = { ProgressState() }
