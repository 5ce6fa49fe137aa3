package unnamed

import android.app.Application
import android.content.Intent
import com.example.research.ReSearchApplication
import com.example.research.feature.download.service.DictionaryForegroundService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** A coroutine body as its callers pass it (launch, withContext): a Function2 of scope and continuation. */
abstract class TaskBlock : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Subclasses put their work here; invoke starts it with the caller's continuation, so a
     * suspension hands COROUTINE_SUSPENDED back to the caller and the result later goes to that
     * continuation.
     */
    abstract suspend fun run(scope: CoroutineScope): Any?

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation)
}

private fun prefs(host: SettingsViewModel) = host.getApplication<ReSearchApplication>().preferences()

@Suppress("UNCHECKED_CAST")
private fun updateSettings(host: SettingsViewModel, change: (SettingsUiState) -> SettingsUiState) {
    // Retries until no other writer changed the state between the read and the swap. change may
    // run more than once, so it has to be free of side effects and depend only on its argument.
    while (true) {
        val old = host._settingsState.value as SettingsUiState
        if (host._settingsState.compareAndSet(old, change(old))) return
    }
}

/**
 * Every field not named keeps its value from s; importState and appVersion have no parameter and
 * are always copied.
 */
private fun withState(s: SettingsUiState, theme: ThemeMode = s.theme, language: String = s.language, dictionaries: List<*> = s.dictionaries,
                      status: DictionaryStatus = s.dictionaryStatus, progress: ProgressState = s.indexingProgress,
                      download: DownloadState = s.downloadState, sources: List<*> = s.dictionarySources,
                      scanned: Boolean = s.hasCompletedStartupScan, themeExpanded: Boolean = s.isThemeExpanded,
                      languageExpanded: Boolean = s.isLanguageExpanded, dictionariesExpanded: Boolean = s.isDictionariesExpanded) =
    SettingsUiState(theme, language, themeExpanded, languageExpanded, dictionariesExpanded, dictionaries, status, progress, download, s.importState, sources, scanned, s.appVersion)

/** The settings event SectionToggled: expands or collapses the section named by its key. */
fun toggleSection(host: SettingsViewModel, event: SectionToggled) = updateSettings(host) {
    // Any key other than "theme" and "language", an unknown one included, sets the dictionaries
    // section.
    when (event.key) {
        "theme" -> withState(it, themeExpanded = event.isExpanded)
        "language" -> withState(it, languageExpanded = event.isExpanded)
        else -> withState(it, dictionariesExpanded = event.isExpanded)
    }
}

/**
 * The view model's own blocks: 4 keeps settingsUiState up to date from the preferences, the installed
 * dictionaries, the sources, the progress and the check (the library keeps the enabled flags in the table);
 * 3 runs the dictionaries check; 0 resets the download status after a cancel; 1 publishes a new check after a
 * refresh found dictionaries; 2 stores their rows.
 */
class SettingsTaskBlock(private val host: SettingsViewModel, completion: Continuation<Any?>?, private val kind: Int) : TaskBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope): Any? {
        val library = host.dictionaryManager
        when (kind) {
            4 -> {
                // collect runs until its flow ends, so each collector gets its own child
                // coroutine; collected inline, the first would hold back everything after it.
                scope.launch {
                    host.statusState.collect { status -> updateSettings(host) { withState(it, status = status as DictionaryStatus) } }
                }
                scope.launch {
                    host.statusHolder.tracker.state.collect { d -> updateSettings(host) { withState(it, download = d) } }
                }
                val prefs = prefs(host)
                // combine emits only once all four flows have a value. A theme name that is not a
                // ThemeMode falls back to SYSTEM, and a progress value that is not a ProgressState
                // gives a default ProgressState.
                val inputs = combine(prefs.themeFlow, host.downloadRepository.sources, library.installedDictionaries as Flow<List<*>>,
                    host.downloadProgress as Flow<Any?>) { theme, sources, dictionaries, progress ->
                    DictionaryStateInputs(runCatching { ThemeMode.valueOf(theme) }.getOrDefault(ThemeMode.SYSTEM), sources, dictionaries,
                        progress as? ProgressState ?: ProgressState())
                }
                // Each emission rewrites theme, language, dictionaries, sources and progress
                // together; status, download, the expanded flags and the scan flag keep what the
                // other writers set.
                combine(inputs, prefs.valueFlow) { i, language -> i to language }.collect { (i, language) ->
                    updateSettings(host) {
                        withState(it, theme = i.theme, language = language, dictionaries = i.dictionaries, sources = i.dictionarySources,
                            progress = i.indexingProgress)
                    }
                    host.selectedSourceState.value = language
                }
            }
            // The check's result, or COROUTINE_SUSPENDED, goes back to the caller; kind 1 writes
            // it to statusState instead.
            3 -> return suspendCoroutineUninterceptedOrReturn<Any?> { SettingsViewModel.evaluateDictionaryStatus(host, it) }
            0 -> host.statusHolder.reset()
            1 -> host.statusState.value = suspendCoroutineUninterceptedOrReturn<Any?> { SettingsViewModel.evaluateDictionaryStatus(host, it) }
            else -> library.saveEnabled(library.current())
        }
        return Unit
    }
}

/**
 * 4: the startup scan (SettingsCoroutine.initialScan: the folder scanned, the stored language read, then
 * hasCompletedStartupScan), 5: a rescan the user asked for.
 */
class SharedTaskBlock(private val kind: Int, completion: Continuation<Any?>?, private val host: SettingsViewModel) : TaskBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        // Set before the work and cleared in finally, so a failure or cancellation never leaves it
        // true.
        host.isLoadingState.value = true
        try {
            if (kind == 4) {
                SettingsCoroutine().initialScan(host)
            } else {
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { SettingsViewModel.refreshDictionaries(host, "rescan", it) }
                // Only failures are reported here; refreshDictionaries has already written the
                // status for a success.
                if (result is OperationFailure) host.events.send(result.message)
            }
        } finally {
            host.isLoadingState.value = false
        }
        return Unit
    }
}

/** SettingsCoroutine's "settings loaded" flag: the settings state's hasCompletedStartupScan. */
val SettingsViewModel.settingsState: StartupScanFlag get() = StartupScanFlag(this)

class StartupScanFlag(private val host: SettingsViewModel) {
    // Reads see the current state; writes go through updateSettings, so a concurrent change to
    // other fields is kept.
    var value: Boolean
        get() = (host._settingsState.value as SettingsUiState).hasCompletedStartupScan
        set(scanned) = updateSettings(host) { withState(it, scanned = scanned) }
}

/** 21: store the theme, 20: store the language, 19: delete a dictionary (files, index, row). */
class SettingsArgTaskBlock(private val host: SettingsViewModel, private val arg: Any?, completion: Continuation<Any?>?, private val kind: Int) : TaskBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        when (kind) {
            21 -> prefs(host).setTheme(arg as ThemeMode)
            20 -> prefs(host).setLanguage(arg as String)
            else -> {
                // Any kind other than 21 and 20 takes arg as an IndexedFile. A failed delete is
                // only reported, and the check becomes Empty whenever no dictionary is left, after
                // a failure as well.
                val dictionary = arg as IndexedFile
                if (!host.dictionaryManager.delete(dictionary)) host.events.send("Could not delete ${dictionary.name}")
                if (host.dictionaryManager.current().isEmpty()) host.statusState.value = CheckStateEmpty.INSTANCE
            }
        }
        return Unit
    }
}

class SourceToggleTaskBlock(private val host: SettingsViewModel, private val sourceId: String, private val enabled: Boolean, completion: Continuation<Any?>?) : TaskBlock() {
    override suspend fun run(scope: CoroutineScope): Any? = prefs(host).setSourceEnabled(sourceId, enabled)
}

/** Adds dictionary source URL templates. */
class DictionaryListTaskBlock(private val host: SettingsViewModel, private val entries: List<*>, completion: Continuation<Any?>?, kind: Int) : TaskBlock() {
    override suspend fun run(scope: CoroutineScope): Any? = host.downloadRepository.addSources(entries.map { it.toString() })
}

/** Starts the download service for the sources of the given languages (all sources when none matches). */
class LanguageListTaskBlock(private val languages: List<String>, private val host: SettingsViewModel, completion: Continuation<Any?>?, kind: Int) : TaskBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        val sources = host.downloadRepository.sources.value
        // A case-insensitive substring test on the whole URL: "en" matches any URL containing
        // those two letters. With no match all sources are used; with no sources nothing is
        // queued.
        val urls = sources.filter { url -> languages.any { url.contains(it, ignoreCase = true) } }.ifEmpty { sources }
        if (urls.isEmpty()) return Unit
        // Queued is set before the service starts, so a check running in between skips the purge
        // of cached statuses.
        host.statusHolder.tracker.state.value = DownloadQueued.INSTANCE
        val context = host.getApplication<Application>()
        val intent = Intent(context, DictionaryForegroundService::class.java).setAction(DictionaryForegroundService.ACTION_START_DOWNLOAD)
            .putStringArrayListExtra(DictionaryForegroundService.EXTRA_SOURCE_URLS, ArrayList(urls))
        context.startService(intent)
        return Unit
    }
}

/** The rescan of the dictionaries folder (SettingsViewModel.refreshDictionaries runs it on the manager's ioContext). */
class ImportTaskBlock(private val library: DictionaryLibrary, private val source: String, completion: Continuation<Any?>?) : TaskBlock() {
    override suspend fun run(scope: CoroutineScope): Any? = library.rescan(source)
}

/** Kind 3: asks the download repository to fetch the flagged dictionaries again; true when all are queued. */
fun IndexedTaskBlock(repository: DownloadRepository, records: List<DictionaryRecord>, completion: Continuation<Any?>?, kind: Int): TaskBlock =
    object : TaskBlock() {
        override suspend fun run(scope: CoroutineScope): Any? = repository.refetch(records)
    }

/** Builds the settings view model with its collaborators (MainActivity's view-model factory). */
class SettingsViewModelFactory(private val app: ReSearchApplication) : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val repository = DownloadRepository()
        val store = DictionaryStatusStore(app, repository)
        val holder = DownloadStatusHolder()
        // A missing or unreadable version name gives an empty string, which becomes the state's
        // appVersion.
        val version = runCatching { app.packageManager.getPackageInfo(app.packageName, 0).versionName }.getOrNull() ?: ""
        return SettingsViewModel(app, store, repository, holder, app.dictionaryLibrary(), DownloadController(holder),
            DownloadProgressTracker(store, IndexedFactory(24)), version) as T
    }
}

/** The start's reads of the preferences: the defaults written (ThemeLoadCoroutine kind 2), then the stored theme (kind 1). */
@Suppress("UNCHECKED_CAST")
fun loadStartTheme(app: ReSearchApplication, scope: CoroutineScope, onTheme: (ThemeMode) -> Unit) = scope.launch {
    (ThemeLoadCoroutine(app, null, 2) as suspend CoroutineScope.() -> Any?).invoke(this)
    // Runs only after kind 2 has finished, as both are awaited in order in one coroutine; its
    // result must be a ThemeMode or the cast throws.
    onTheme((ThemeLoadCoroutine(app, null, 1) as suspend CoroutineScope.() -> Any?).invoke(this) as ThemeMode)
}
