/*
 * Holds the settings screen's state and turns user actions into coroutines launched in
 * viewModelScope. The UI reads settingsUiState, downloadProgress and eventChannel, while launched
 * blocks and the companion functions write statusState and the installed-dictionary list.
 * evaluateDictionaryStatus matches installed files against cached statuses, purges statuses with
 * no matching file, and hands flagged ones to the download repository. refreshDictionaries imports
 * from a source, sets the check state, and starts two follow-up tasks when something was
 * downloaded. Both companion functions are resumable, keeping locals in a frame and jumping on its
 * label.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.content.Intent
import android.util.Log
import com.example.research.R
import com.example.research.feature.download.service.DictionaryForegroundService
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The dictionaryDownloader argument is used only for its progress flow; dictionaryVerifier is a
 * separate tracker built over dictionaryStore.
 */
class SettingsViewModel(
    application: Application,
    @JvmField val dictionaryStore: DictionaryStatusStore,
    @JvmField val downloadRepository: DownloadRepository,
    @JvmField val statusHolder: DownloadStatusHolder,
    @JvmField val dictionaryManager: DictionaryLibrary,
    @JvmField val downloadController: DownloadController,
    dictionaryDownloader: DownloadProgressTracker,
    initialStatusMessage: String
) : AndroidViewModel(application) {

    /**
     * Read and cleared by refreshDictionaries: when true, a non-empty refresh goes straight to
     * Ready without running the status check.
     */
    @JvmField
    var isUpdating = false

    @JvmField
    val dictionaryVerifier = DownloadProgressTracker(dictionaryStore, IndexedFactory(24))

    /**
     * Starting UI state with the system theme, the "system" source, empty lists, idle check,
     * download and import states, and initialStatusMessage as the status text.
     */
    @JvmField
    val _settingsState: StateFlowImpl = StateFlowImpl(
        SettingsUiState(
            ThemeMode.SYSTEM,
            "system",
            false,
            false,
            true,
            emptyList<Any?>(),
            CheckStateIdle.INSTANCE,
            ProgressState(),
            DownloadIdle.INSTANCE,
            ImportIdle,
            emptyList<Any?>(),
            false,
            initialStatusMessage
        )
    )

    @JvmField
    val settingsUiState: StateFlow<Any?> = _settingsState.asStateFlow()

    @JvmField
    val downloadProgress: StateFlow<Any?> = dictionaryDownloader.progress as StateFlow<Any?>

    /**
     * With a buffered channel, a send suspends only once the buffer is full; receiveAsFlow hands
     * each event to exactly one collector, so events are not replayed to later collectors.
     */
    @JvmField
    val events: Channel<Any?> = Channel(Channel.BUFFERED)

    @JvmField
    val eventChannel = events.receiveAsFlow()

    /**
     * Check state written by refreshDictionaries; it starts idle and can become Empty, Ready,
     * Checking or the computed status.
     */
    @JvmField
    val statusState: StateFlowImpl = StateFlowImpl(CheckStateIdle.INSTANCE)

    @JvmField
    val selectedSourceState: StateFlowImpl = StateFlowImpl("system")

    @JvmField
    val isLoadingState: StateFlowImpl = StateFlowImpl(false)

    /**
     * Insertion-ordered set, so a name added twice is kept once, in its first position.
     */
    @JvmField
    val pendingNames = LinkedHashSet<String>()

    /**
     * Both start-up tasks run in viewModelScope, so they are cancelled when the view model is
     * cleared.
     */
    init {
        CoroutineHelpers.launch(
            this.viewModelScope,
            null,
            null,
            SettingsTaskBlock(this, null, 4),
            3
        )

        CoroutineHelpers.launch(
            this.viewModelScope,
            null,
            null,
            SharedTaskBlock(4, null, this),
            3
        )
    }

    /**
     * Most actions only launch a task and return at once; the dictionary toggle, the stop steps of
     * a cancel, and section toggling run on the calling thread.
     */
    fun handleAction(settingsAction: SettingsAction) {
        when (settingsAction) {
            is ChangeThemeAction -> {
                CoroutineHelpers.launch(
                    this.viewModelScope,
                    null,
                    null,
                    SettingsArgTaskBlock(this, settingsAction.theme, null, 21),
                    3
                )
            }

            is SelectLanguageAction -> {
                CoroutineHelpers.launch(
                    this.viewModelScope,
                    null,
                    null,
                    SettingsArgTaskBlock(this, settingsAction.language, null, 20),
                    3
                )
            }

            is SetSourceEnabledAction -> {
                CoroutineHelpers.launch(
                    this.viewModelScope,
                    null,
                    null,
                    SourceToggleTaskBlock(this, settingsAction.sourceId, settingsAction.enabled, null),
                    3
                )
            }

            is ToggleDictionaryAction -> {
                val dictionaryId = settingsAction.path
                val installedState = dictionaryManager.installedDictionaries
                var current: Any?
                var updated: List<IndexedFile>
                // retry until the list is swapped without a concurrent change
                do {
                    // compareAndSet fails if another writer replaced the list after it was read;
                    // the map is then redone on the newer list.
                    current = installedState.value
                    @Suppress("UNCHECKED_CAST")
                    val installedDictionaries = current as List<IndexedFile>
                    // Only entries whose localPath equals the action's path are flipped. For
                    // example, toggling b in [a enabled, b disabled] gives [a enabled, b enabled];
                    // with no match, an equal copy is written.
                    updated = installedDictionaries.map { dictionary ->
                        if (dictionary.localPath == dictionaryId) {
                            dictionary.copy(enabled = !dictionary.enabled)
                        } else {
                            dictionary
                        }
                    }
                } while (!installedState.compareAndSet(current, updated))
            }

            is RemoveDictionaryAction -> {
                CoroutineHelpers.launch(
                    this.viewModelScope,
                    null,
                    null,
                    SettingsArgTaskBlock(this, settingsAction.dictionary, null, 19),
                    3
                )
            }

            is AddDictionarySourcesAction -> {
                CoroutineHelpers.launch(
                    this.viewModelScope,
                    null,
                    null,
                    DictionaryListTaskBlock(this, settingsAction.urlTemplates, null, 0),
                    3
                )
            }

            RescanAction.INSTANCE -> {
                CoroutineHelpers.launch(
                    this.viewModelScope,
                    null,
                    null,
                    SharedTaskBlock(5, null, this),
                    3
                )
            }

            CancelDownloadAction.INSTANCE -> {
                // Any running import is cancelled first; the download itself is stopped through
                // the foreground service.
                dictionaryManager.importJob?.cancel(null)
                val context = this.getApplication<Application>()
                val stopIntent = Intent(context, DictionaryForegroundService::class.java).apply {
                    action = DictionaryForegroundService.ACTION_STOP_DOWNLOAD
                }
                // startService can throw, for instance under background start limits. In that case
                // the download is stopped here instead: the controller stops, the status holder
                // resets, and the service is stopped directly.
                try {
                    context.startService(stopIntent)
                } catch (exception: Exception) {
                    Log.w("SettingsViewModel", "Failed to start stop service: ${exception.message}")
                    downloadController.stop()
                    statusHolder.reset()
                    context.stopService(stopIntent)
                }
                // The task runs whether or not the service call succeeded.
                CoroutineHelpers.launch(
                    this.viewModelScope,
                    null,
                    null,
                    SettingsTaskBlock(this, null, 0),
                    3
                )
            }

            is DownloadLanguagesAction -> {
                val languages = settingsAction.languages
                CoroutineHelpers.launch(
                    this.viewModelScope,
                    null,
                    null,
                    LanguageListTaskBlock(languages, this, null, 8),
                    3
                )
            }

            is SectionToggled -> toggleSection(this, settingsAction)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun evaluateDictionaryStatus(host: SettingsViewModel, continuation: Continuation<Any?>): Any? {
            val statusHolder = host.statusHolder
            val dictionaryStore = host.dictionaryStore
            val dictionaryManager = host.dictionaryManager
            val frame: EvaluateStatusFrame
            // a frame with the sign bit set in its label is being resumed
            if (continuation is EvaluateStatusFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                // Clearing the bit restores the real label to resume at; any other continuation
                // gets a new frame, starting at label 0.
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = EvaluateStatusFrame(host, continuation)
            }
            var result = frame.result
            val label = frame.label
            var outcome: Any = CheckStateReady.INSTANCE
            val suspended = COROUTINE_SUSPENDED
            if (label !in 0..4) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (label == 0) {
                ResultUtils.throwOnFailure(result)
            }
            try {
                lateinit var installedDictionaries: List<IndexedFile>
                lateinit var cachedStatuses: List<DictionaryRecord>
                lateinit var validInstalledStatuses: ArrayList<DictionaryRecord>
                var hasInstalled = 0
                var step: Int
                when (label) {
                    0 -> {
                        frame.label = 1
                        // Label 1 means waiting for the current installed-dictionaries list.
                        result = FlowExtensions.first(dictionaryManager.installedDictionaries, frame)
                        if (result === suspended) {
                            return suspended
                        }
                        step = 1
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 1
                    }

                    2 -> {
                        hasInstalled = frame.hasInstalled
                        installedDictionaries = frame.installed as List<IndexedFile>
                        ResultUtils.throwOnFailure(result)
                        step = 2
                    }

                    3 -> {
                        hasInstalled = frame.hasInstalled
                        validInstalledStatuses = frame.validStatuses as ArrayList<DictionaryRecord>
                        installedDictionaries = frame.installed as List<IndexedFile>
                        ResultUtils.throwOnFailure(result)
                        step = 3
                    }

                    else -> {
                        ResultUtils.throwOnFailure(result)
                        step = 5
                    }
                }
                while (true) {
                    if (step == 1) {
                        installedDictionaries = result as List<IndexedFile>
                        val isEmpty = if (installedDictionaries.isEmpty()) 1 else 0
                        // hasInstalled becomes 1 for a non-empty list and 0 for an empty one.
                        hasInstalled = isEmpty xor 1
                        if (isEmpty != 0) {
                            return CheckStateEmpty.INSTANCE
                        }
                        val statusFlow = dictionaryStore.statusFlow as Flow<Any?>
                        frame.installed = installedDictionaries
                        frame.hasInstalled = hasInstalled
                        frame.label = 2
                        result = FlowExtensions.first(statusFlow, frame)
                        if (result === suspended) {
                            return suspended
                        }
                        step = 2
                    } else if (step == 2) {
                        cachedStatuses = result as List<DictionaryRecord>
                        // While a download is in progress or queued, no statuses are purged; the
                        // flagged check runs on the full cached list.
                        if (statusHolder.tracker.state.value is DownloadInProgress || statusHolder.tracker.state.value is DownloadQueued) {
                            step = 4
                        } else {
                            validInstalledStatuses = findInstalledStatuses(
                                cachedStatuses,
                                installedDictionaries
                            )
                            // For example, with cached statuses A, B and C, where only A and B
                            // match an installed file name, namesToPurge is [C].
                            val validInstalledKeys = validInstalledStatuses.mapTo(LinkedHashSet()) { it.name }
                            val namesToPurge = cachedStatuses
                                .filterNot {
                                    it.name in validInstalledKeys
                                }
                                .map { it.name }

                            if (namesToPurge.isEmpty()) {
                                step = 4
                            } else {
                                frame.installed = installedDictionaries
                                frame.validStatuses = validInstalledStatuses
                                frame.hasInstalled = hasInstalled
                                frame.label = 3
                                // Label 3 resumes after the purge, with the matching statuses
                                // restored from the frame.
                                if (dictionaryStore.removeStatuses(namesToPurge, frame) === suspended) {
                                    return suspended
                                }
                                step = 3
                            }
                        }
                    } else if (step == 3) {
                        // after purging, only the statuses of installed files are kept
                        cachedStatuses = validInstalledStatuses
                        step = 4
                    } else if (step == 4) {
                        // Flagged means the status matches an installed file and has
                        // requiresAction set.
                        val flaggedStatuses = findFlaggedStatuses(
                            cachedStatuses,
                            installedDictionaries
                        )
                        if (flaggedStatuses.isEmpty()) {
                            return outcome
                        }
                        val downloadRepository = host.downloadRepository
                        // The lists are no longer needed after this point, so the frame drops them
                        // before the repository call.
                        frame.installed = null
                        frame.validStatuses = null
                        frame.hasInstalled = hasInstalled
                        frame.label = 4
                        // Repository work runs on the IO dispatcher; its Boolean result chooses
                        // between Ready and Failed.
                        result = CoroutineHelpers.withContext(
                            Dispatchers.IO,
                            IndexedTaskBlock(downloadRepository, flaggedStatuses, null, 3),
                            frame
                        )
                        if (result === suspended) {
                            return suspended
                        }
                        step = 5
                    } else {
                        if (!(result as Boolean)) {
                            return CheckStateFailed.INSTANCE
                        }
                        return outcome
                    }
                }
            } catch (exception: Exception) {
                Log.e(
                    "SettingsViewModel",
                    "evaluateDictionaryStatus: Error",
                    exception
                )
                // The error state is shown only when nothing is installed; otherwise the outcome
                // stays Ready.
                if ((dictionaryManager.installedDictionaries.value as Collection<*>).isEmpty()) {
                    outcome = CheckStateError(
                        exception.message ?: host.getApplication<Application>().getString(R.string.error_checking_dictionaries)
                    )
                }
                return outcome
            }
        }

        @JvmStatic
        fun refreshDictionaries(host: SettingsViewModel, source: String, continuation: Continuation<Any?>): Any? {
            val dictionaryManager = host.dictionaryManager
            val statusState = host.statusState
            val frame: RefreshFrame
            // a frame with the sign bit set in its label is being resumed
            if (continuation is RefreshFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = RefreshFrame(host, continuation)
            }
            var result = frame.result
            val label = frame.label
            val suspended = COROUTINE_SUSPENDED
            lateinit var repositoryResult: OperationResult
            var step: Int
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    frame.label = 1
                    // The import runs on the manager's own ioContext; label 1 resumes with its
                    // result.
                    result = CoroutineHelpers.withContext(
                        dictionaryManager.ioContext,
                        ImportTaskBlock(dictionaryManager, source, null),
                        frame
                    )
                    if (result === suspended) {
                        return suspended
                    }
                    step = 1
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    step = 1
                }

                2 -> {
                    repositoryResult = frame.outcome
                    ResultUtils.throwOnFailure(result)
                    step = 2
                }

                3 -> {
                    repositoryResult = frame.outcome
                    ResultUtils.throwOnFailure(result)
                    // Resuming from the status check: the computed status replaces Checking.
                    statusState.value = result as DictionaryStatus
                    step = 3
                }

                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (step == 1) {
                repositoryResult = result as OperationResult
                if (repositoryResult !is OperationSuccess) {
                    host.isUpdating = false
                    return repositoryResult
                }
                val installedState = dictionaryManager.installedDictionaries
                frame.outcome = repositoryResult
                frame.label = 2
                // The fresh installed list decides which check state is shown next.
                result = FlowExtensions.first(installedState, frame)
                if (result === suspended) {
                    return suspended
                }
                step = 2
            }
            if (step == 2) {
                // An empty list gives Empty. Otherwise, isUpdating gives Ready with no check;
                // failing that, Checking is shown and then replaced by the status computed on IO.
                if ((result as List<*>).isEmpty()) {
                    statusState.updateState(
                        null,
                        CheckStateEmpty.INSTANCE
                    )
                    host.isUpdating = false
                } else if (host.isUpdating) {
                    statusState.updateState(
                        null,
                        CheckStateReady.INSTANCE
                    )
                    host.isUpdating = false
                } else {
                    // isUpdating is already false on this branch, so it is left as it is.
                    statusState.updateState(
                        null,
                        CheckStateChecking.INSTANCE
                    )
                    val checkStatuses = SettingsTaskBlock(host, null, 3)
                    frame.outcome = repositoryResult
                    frame.label = 3
                    result = CoroutineHelpers.withContext(Dispatchers.IO, checkStatuses, frame)
                    if (result === suspended) {
                        return suspended
                    }
                    statusState.value = result as DictionaryStatus
                }
            }

            // The success value is read as a count. For example, 2 downloaded launches both
            // follow-up tasks, on Default and on IO; 0 launches none.
            val downloadedCount = (repositoryResult as OperationSuccess).value as Number
            if (downloadedCount.toInt() > 0) {
                CoroutineHelpers.launch(
                    host.viewModelScope,
                    Dispatchers.Default,
                    null,
                    SettingsTaskBlock(host, null, 1),
                    2
                )
                CoroutineHelpers.launch(
                    host.viewModelScope,
                    Dispatchers.IO,
                    null,
                    SettingsTaskBlock(host, null, 2),
                    2
                )
            }
            return repositoryResult
        }

        /**
         * Uses the same file matching as findInstalledStatuses, then keeps only entries with
         * requiresAction, in the order of statuses.
         */
        @JvmStatic
        fun findFlaggedStatuses(
            statuses: List<DictionaryRecord>,
            dictionaryFiles: List<IndexedFile>
        ): ArrayList<DictionaryRecord> {
            val matchedStatuses = findInstalledStatuses(statuses, dictionaryFiles)
            return ArrayList(
                matchedStatuses.filter { status ->
                    status.requiresAction
                }
            )
        }

        @JvmStatic
        fun findInstalledStatuses(
            statuses: List<DictionaryRecord>,
            dictionaryFiles: List<IndexedFile>
        ): ArrayList<DictionaryRecord> {
            // Only the last path segment is compared; for example, a path of dicts/en.db gives
            // en.db.
            val fileNames = dictionaryFiles.map { File(it.localPath).name }
            // A status with no matching installed file is dropped; the rest keep their order, and
            // duplicates are kept.
            return ArrayList(
                statuses.filter { status ->
                    fileNames.any {
                        DictionaryRecordCompanion.matchesFileName(
                            status.fileName,
                            it
                        )
                    }
                }
            )
        }
    }
}
