package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The theme the user picks in Settings; stored under SettingsKeys.MODE_NAME by its name. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }

/** Keys of the settings preferences (datastore/settings.preferences_pb). */
object SettingsKeys {
    /**
     * These key names are what the stored file holds. Renaming one makes values stored under the
     * old name unreadable.
     */
    @JvmField val MODE_NAME = stringPreferencesKey("theme_mode")
    /**
     * Despite its name, MODE_TAG holds the language code.
     */
    @JvmField val MODE_TAG = stringPreferencesKey("language")
    @JvmField val FLAG_PRIMARY = booleanPreferencesKey("source_primary_enabled")
    @JvmField val FLAG_SECONDARY = booleanPreferencesKey("source_secondary_enabled")
    @JvmField val FLAG_DEFAULT_ON = booleanPreferencesKey("source_default_enabled")
    /** The dictionaries' order: a JSON list of DictionaryConfig (TaskProducer case 11 drops its duplicates). */
    @JvmField val DICTIONARY_ORDER = stringPreferencesKey("dictionary_order")

    /** The enabled flag of a dictionary source: the three known sources have their own keys. */
    @JvmStatic
    fun sourceFlag(sourceId: String): Preferences.Key<Boolean> = when (sourceId) {
        "primary" -> FLAG_PRIMARY
        "secondary" -> FLAG_SECONDARY
        "default" -> FLAG_DEFAULT_ON
        else -> booleanPreferencesKey("source_${sourceId}_enabled")
    }
}

/** The dictionaries check shown on the Settings screen. */
sealed class DictionaryStatus {
    /**
     * Gives the simple class name, for example "CheckStateIdle". CheckStateError, as a data class,
     * prints its message instead, since this override is not final.
     */
    override fun toString(): String = javaClass.simpleName
}

class CheckStateIdle private constructor() : DictionaryStatus() {
    /**
     * Each status object is a single instance, so statuses compare by identity.
     */
    companion object { @JvmField val INSTANCE = CheckStateIdle() }
}

class CheckStateChecking private constructor() : DictionaryStatus() {
    companion object { @JvmField val INSTANCE = CheckStateChecking() }
}

class CheckStateEmpty private constructor() : DictionaryStatus() {
    companion object { @JvmField val INSTANCE = CheckStateEmpty() }
}

class CheckStateReady private constructor() : DictionaryStatus() {
    companion object { @JvmField val INSTANCE = CheckStateReady() }
}

class CheckStateFailed private constructor() : DictionaryStatus() {
    companion object { @JvmField val INSTANCE = CheckStateFailed() }
}

data class CheckStateError(@JvmField val message: String) : DictionaryStatus()

// The idle and checking statuses under the names SettingsCoroutine gives them.
val IdleStatus: DictionaryStatus get() = CheckStateIdle.INSTANCE
/**
 * Builds nothing: each read returns the shared instance.
 */
val LoadingStatus: DictionaryStatus get() = CheckStateChecking.INSTANCE

/** Download of dictionary sources, as the settings state shows it. */
sealed class DownloadState {
    override fun toString(): String = javaClass.simpleName
}

class DownloadIdle private constructor() : DownloadState() {
    companion object { @JvmField val INSTANCE = DownloadIdle() }
}

class DownloadQueued private constructor() : DownloadState() {
    companion object { @JvmField val INSTANCE = DownloadQueued() }
}

data class DownloadInProgress(@JvmField val percent: Int) : DownloadState()

// Import of picked files: ImportState (ImportStates.kt), as DictionaryImportManager publishes it; idle is ImportIdle.

/** What a repository operation gives back: a value, or a message with its cause. */
sealed class OperationResult

data class OperationSuccess(@JvmField val value: Any?) : OperationResult()

data class OperationFailure(@JvmField val message: String, @JvmField val cause: Throwable?) : OperationResult()

/** The settings screen's events that are not view-model actions. */
interface SectionEvent : SettingsAction
