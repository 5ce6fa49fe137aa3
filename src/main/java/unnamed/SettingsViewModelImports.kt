package unnamed

import com.example.research.ReSearchApplication
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import android.app.Application

// The settings view model's application context and the app's parts DictionaryImportTask reaches.

val SettingsViewModel.context: android.content.Context get() = getApplication<Application>()

/** The dictionary repository, whose running scan an import waits for. */
val SettingsViewModel.dictionaryRepository: DictionaryRepository get() = getApplication<ReSearchApplication>().repository

val SettingsViewModel.importManager: DictionaryImportManager get() = getApplication<ReSearchApplication>().dictionaryImportManager

/**
 * This is the tracker's own flow, not a copy, so values set here change the tracker's state.
 */
val SettingsViewModel.downloadState: MutableStateFlow<DownloadState> get() = statusHolder.tracker.state

// The settings view model as SettingsCoroutine names its members.

/** The startup scan of the dictionaries folder (refreshDictionaries); a failed scan's message goes to the screen. */
suspend fun SettingsViewModel.scanDirectory(directory: String) {
    // refreshDictionaries either returns its result at once or resumes this coroutine with it
    // later. Either way the value ends up in result.
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { SettingsViewModel.refreshDictionaries(this, directory, it) }
    // Only an OperationFailure reaches the screen. Any other result is dropped.
    if (result is OperationFailure) events.send(result.message)
}

/** The dictionaries check (evaluateDictionaryStatus). */
suspend fun SettingsViewModel.evaluateStatus(): Any? = suspendCoroutineUninterceptedOrReturn { SettingsViewModel.evaluateDictionaryStatus(this, it) }

/** The sources whose file (any {DATE}, packed or not) is not installed. */
fun SettingsViewModel.selectDownloadable(available: List<DictionarySource>, installed: List<IndexedFile>): List<DictionarySource> {
    // The suffixes come off in this order, so "en.dsl.dz" becomes "en.dsl" and then "en". A name
    // ending ".gz.dsl" keeps its ".gz".
    fun stem(name: String) = name.removeSuffix(".gz").removeSuffix(".dz").removeSuffix(".dsl")
    val names = installed.map { stem(File(it.localPath).name) }
    return available.filter { source ->
        val parts = stem(DictionarySource.fileNameFor(source.url, "\u0000")).split("\u0000")
        // Each fixed part is escaped and the parts are joined by ".*", so any text fits where the
        // date was. A name with no NUL gives one part and needs an exact match.
        val pattern = Regex(parts.joinToString(".*") { Regex.escape(it) })
        // A source is kept only when no installed stem matches its pattern.
        names.none { pattern.matches(it) }
    }
}

/** The settings a screen shows while its owner is started. */
class SettingsScreenState {
    /**
     * This stays null until the first value is collected.
     */
    @JvmField var value: SettingsUiState? = null
}

suspend fun collectSettings(model: SettingsViewModel, screenState: SettingsScreenState) {
    // Each value that is emitted replaces the one shown.
    model.settingsUiState.collect { screenState.value = it as SettingsUiState }
}
