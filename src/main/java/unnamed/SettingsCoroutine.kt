package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.research.R
import com.example.research.feature.download.service.DictionaryForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SettingsCoroutine {

    // Feeds the source into a collector bound to the snapshot and its holder.
    suspend fun collectSnapshots(snapshot: HolderSnapshot, source: SnapshotSource, holder: SnapshotHolder) {
        source.collect(SnapshotCollector(5, snapshot, holder))
    }

    // Stores the new value, then hands the holder's snapshot to the block.
    suspend fun updateSnapshot(value: HolderValue, holder: SnapshotHolder, block: suspend (HolderSnapshot) -> Unit) {
        holder.current = value
        block(holder.snapshot)
    }

    // Collects the changes of the observed state into the target.
    suspend fun collectStateChanges(scope: CoroutineScope, state: ObservedState, target: ValueTarget) {
        observeChanges(StateReader(state, 2)).collect(TargetCollector(6, target, scope))
    }

    // Runs the settings block while the owner is at least started.
    suspend fun collectSettingsWhileStarted(owner: LifecycleOwner, model: SettingsViewModel, screenState: SettingsScreenState) {
        // Restarts the block each time the owner reaches started, cancels it when the owner drops
        // below, and returns once the owner is destroyed.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectSettings(model, screenState)
        }
    }

    // Initial directory scan, then loads the language preference and marks the settings as loaded.
    suspend fun initialScan(model: SettingsViewModel) {
        val settingsState = model.settingsState
        val statusState = model.selectedSourceState
        val store = model.dictionaryStore
        try {
            model.scanDirectory(store.directory)
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Initial scan failed", e)
            val uiState = model.statusState
            // A failed scan is shown as an error only when nothing is installed; otherwise the
            // installed dictionaries stay usable and the state goes idle.
            uiState.value = if (model.dictionaryManager.installedDictionaries.value.isEmpty()) {
                CheckStateError(e.message ?: model.context.getString(R.string.error_scan_directory_failed))
            } else {
                IdleStatus
            }
        } finally {
            // Runs even when the scan throws, so the language preference is still read and the
            // settings are always marked loaded.
            try {
                statusState.value = store.languagePreference.first()
            } catch (e: Exception) {
                Log.w("SettingsViewModel", "Failed to load language preference: ${e.message}")
            }
            settingsState.value = true
        }
    }

    // Checks the dictionaries and starts the download service for the missing ones.
    suspend fun checkAndStartDownload(model: SettingsViewModel) {
        val manager = model.dictionaryManager
        val uiState = model.statusState
        val context = model.context
        // A second request while indexing runs only sends a message and leaves the UI state
        // untouched.
        if (manager.isRunning()) {
            val events = model.events
            events.send(context.getString(R.string.indexing_already_in_progress))
            return
        }
        uiState.value = LoadingStatus
        val result = withContext(Dispatchers.IO) {
            model.evaluateStatus()
        }
        val status = result as DictionaryStatus
        uiState.value = status
        // Any status other than ready stays in the UI state and ends the check here.
        if (status !is CheckStateReady) return
        val available = model.dictionaryStore.availableDictionaries.first()
        val installed = manager.installedDictionaries.first()
        val downloadable = model.selectDownloadable(available, installed)
        if (downloadable.isEmpty()) {
            uiState.value = IdleStatus
        } else {
            // Set before the service starts so the model already counts as updating when the
            // service begins.
            model.isUpdating = true
            val intent = Intent(context, DictionaryForegroundService::class.java).apply {
                action = DictionaryForegroundService.ACTION_START_DOWNLOAD
                putStringArrayListExtra(DictionaryForegroundService.EXTRA_SOURCE_URLS, ArrayList(downloadable.map { it.url }))
            }
            context.startForegroundService(intent)
        }
    }

    // Hands the scope-bound event source to the block.
    suspend fun withScopedEvents(scope: CoroutineScope, events: EventSource, block: suspend (ScopedEvents) -> Unit) {
        val scoped = ScopedEvents(scope, events)
        block(scoped)
    }

    // Runs the block only if the lock could be taken for the current job, releasing it afterwards.
    suspend fun runIfUnlocked(scope: CoroutineScope, owner: LockOwner, block: suspend () -> Unit) {
        val lock = owner.lock
        val job = scope.coroutineContext[Job]
            ?: error("Internal error. coroutineScope should've created a job.")
        // The lock is tried, not awaited; if another job holds it, the block is skipped.
        if (!lock.tryLock(job)) return
        try {
            block()
        } finally {
            lock.unlock(job)
        }
    }

    // Collects the flow into the scope, switching context only when one is given.
    suspend fun collectInContext(scope: ValueScope, context: CoroutineContext, flow: Flow<Any?>) {
        // An empty context would change nothing, so the withContext call is skipped.
        if (context == EmptyCoroutineContext) {
            flow.collect(ScopeValueCollector(scope, 2))
        } else {
            withContext(context) {
                flow.collect(ScopeValueCollector(scope, 2))
            }
        }
    }

    // Waits for the job before running the block.
    suspend fun joinThenRun(scope: CoroutineScope, job: Job, block: suspend (CoroutineScope) -> Unit) {
        job.join()
        block(scope)
    }

    // Runs the task between its optional start and finish callbacks.
    suspend fun runHooked(task: HookedTask, runner: HookedTaskRunner) {
        try {
            task.onStart?.invoke()
            runner.run(task)
        } finally {
            task.onFinish?.invoke()
        }
    }

    suspend fun listenForEvents(handler: EventHandler, input: EventInput, callback: CallbackLambda) {
        awaitEvents(input, StartListener(handler, callback), EndListener(handler, callback))
    }

    // Notifies the observer, then publishes the current value under the lock.
    suspend fun publishValue(source: ValueSource) {
        val impl = source as ValueSourceImpl
        // The observer is called before the lock is taken, not while holding it.
        impl.observer?.onChanged(impl, ChangeKind.VALUE, impl.tag)
        impl.lock.withLock {
            impl.lastValue = impl.state.value
            impl.pending?.complete(impl.state.value)
            // Each pending waiter is completed once, then cleared so a later wait needs a new one.
            impl.pending = null
        }
    }

    // Registers a listener that forwards into the scope and unregisters it when the scope closes.
    suspend fun registerWindowListener(scope: ProducerScope<Any?>, tracker: WindowTracker, context: Context) {
        val listener = ChannelListener(scope)
        tracker.backend.register(context, DirectExecutor(), listener)
        // Suspends until the scope closes; only then does the callback run.
        scope.awaitClose(CallbackLambda(8, tracker, listener))
    }

}
