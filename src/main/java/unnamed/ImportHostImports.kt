package unnamed

import com.example.research.ReSearchApplication
import kotlinx.coroutines.flow.MutableStateFlow

// The settings view model (ImportHost) as DictionaryImportTask names its members.

val ImportHost.context: android.content.Context get() = appContext

/** The indexing that an import waits for: the dictionary repository's scan. */
val ImportHost.tracker: DictionaryRepository get() = (appContext as ReSearchApplication).repository

fun DictionaryRepository.isBusy(): Boolean = isRunning()

/** Messages for the screen (the view model's events). */
val ImportHost.action: ImportMessages get() = ImportMessages(this)

class ImportMessages(@JvmField val host: ImportHost) {
    fun run(message: String) {
        host.events.trySend(message)
    }
}

/** Set when an import or download starts: the next dictionaries refresh reports Ready without a status check. */
var ImportHost.importing: Boolean
    get() = isUpdating
    set(value) { isUpdating = value }

val ImportHost.importManager: DictionaryImportManager get() = (appContext as ReSearchApplication).dictionaryImportManager

val ImportHost.downloadState: MutableStateFlow<DownloadState> get() = statusHolder.tracker.state
