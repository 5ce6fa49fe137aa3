package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The settings preferences (ReSearchApplication.preferences()): a DataStore over the file
 * datastore/settings.preferences_pb, with the theme and the language as flows.
 */
class SettingsPreferences(context: Context) {
    /**
     * The IO dispatcher keeps file work off the main thread. With SupervisorJob, one failed child
     * does not cancel the store's scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(null, emptyList(), scope) {
        // The file is opened lazily. applicationContext keeps the store from holding an activity.
        File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
    }

    /** Ends the store's scope: the file is free for the next store (one store per file at a time). */
    fun close() = scope.cancel()

    /** The language: "system" follows the device. */
    val valueFlow: Flow<String> = dataStore.data.map { it[SettingsKeys.MODE_TAG] ?: "system" }

    /** The theme's name (a ThemeMode name), "SYSTEM" when none is stored. */
    val themeFlow: Flow<String> = dataStore.data.map { it[SettingsKeys.MODE_NAME] ?: "SYSTEM" }

    /**
     * A source with no stored flag counts as enabled.
     */
    fun sourceEnabled(sourceId: String): Flow<Boolean> = dataStore.data.map { it[SettingsKeys.sourceFlag(sourceId)] ?: true }

    /** initialize() as ThemeLoadCoroutine calls it, with its continuation. */
    fun initialize(continuation: Continuation<Any?>): Any? = suspend { writeDefaults() }.startCoroutineUninterceptedOrReturn(continuation)

    /** Writes the defaults that are not stored yet, so the file holds every setting from the first start. */
    suspend fun writeDefaults() {
        // Both defaults are written in one edit transaction. Values that are already stored are
        // left as they are.
        dataStore.edit {
            if (it[SettingsKeys.MODE_NAME] == null) it[SettingsKeys.MODE_NAME] = ThemeMode.SYSTEM.name
            if (it[SettingsKeys.MODE_TAG] == null) it[SettingsKeys.MODE_TAG] = "system"
        }
    }

    suspend fun setTheme(theme: ThemeMode) {
        dataStore.edit { it[SettingsKeys.MODE_NAME] = theme.name }
    }

    suspend fun setLanguage(language: String) {
        dataStore.edit { it[SettingsKeys.MODE_TAG] = language }
    }

    suspend fun setSourceEnabled(sourceId: String, enabled: Boolean) {
        dataStore.edit { it[SettingsKeys.sourceFlag(sourceId)] = enabled }
    }

    /**
     * An unknown stored name makes valueOf throw; that is caught, and the theme falls back to
     * SYSTEM.
     */
    suspend fun theme(): ThemeMode = runCatching { ThemeMode.valueOf(themeFlow.first()) }.getOrDefault(ThemeMode.SYSTEM)
}
