package unnamed

import androidx.lifecycle.viewModelScope
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * What the root screen (AboutScreens.showRootScreen) reads from the settings view model, one flow per view model:
 * uiState, the MainUiState derived from its settings state (a scan running is the refresh, an import of picked files
 * running the import, the startup scan done is loaded, the installed dictionaries the items; nothing here exports), and
 * dialogState, the dialog the root must show first (none is raised yet).
 */
object RootStates {
    private val uiStates = WeakHashMap<SettingsViewModel, StateFlow<MainUiState>>()
    private val dialogStates = WeakHashMap<SettingsViewModel, MutableStateFlow<PendingDialog?>>()

    @JvmStatic
    @Synchronized
    fun uiState(host: SettingsViewModel): StateFlow<MainUiState> = uiStates.getOrPut(host) {
        @Suppress("UNCHECKED_CAST")
        val settings = host.settingsUiState as StateFlow<SettingsUiState>
        @Suppress("UNCHECKED_CAST")
        val loading = host.isLoadingState as StateFlow<Boolean>
        // Eager sharing with an initial value computed now means value is current before anyone
        // collects. The flow lives until viewModelScope is cancelled.
        combine(settings, loading, ::mainState)
            .stateIn(host.viewModelScope, SharingStarted.Eagerly, mainState(settings.value, loading.value))
    }

    @JvmStatic
    @Synchronized
    fun dialogState(host: SettingsViewModel): StateFlow<PendingDialog?> = dialogStates.getOrPut(host) { MutableStateFlow(null) }

    private fun mainState(settings: SettingsUiState, loading: Boolean): MainUiState {
        // Any import state other than ImportingProgress shows as IDLE.
        val import = settings.importState
        return MainUiState(
            MainUiState.Refresh(loading),
            if (import is ImportingProgress) ImportInProgress(import.progress) else ImportStatus.IDLE,
            ExportStatus.IDLE,
            settings.hasCompletedStartupScan,
            settings.dictionaries
        )
    }
}
