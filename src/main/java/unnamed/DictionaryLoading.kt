package unnamed

import android.app.Application
import android.net.Uri
import com.example.research.ReSearchApplication
import kotlinx.coroutines.CoroutineScope

/** Loads the dictionary files of a picked folder into the app (loadDslUris); its fileSource lists the folder. */
class DictionaryLoader(@JvmField val application: Application) {
    @JvmField val fileSource = DictionaryFileSource()
}

/** loadDslUris' check of a bare .dsl file (kind 21), on the IO dispatcher: it opens and starts with a DSL header directive. */
class DslHeaderCheck(
    @JvmField val loader: DictionaryLoader, @JvmField val uri: Uri, completion: Any?, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Any failure to open or read the file gives false instead of throwing.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        val input = loader.application.contentResolver.openInputStream(uri)
        // A null stream also gives false. use closes the reader.
        input?.bufferedReader(Charsets.UTF_8)?.use { reader ->
            val first = reader.lineSequence().map { it.removePrefix("\ufeff").trim() }.firstOrNull { it.isNotEmpty() }
            // The first non-blank line, with any byte order mark removed, must start with "#". An
            // empty file gives false.
            first != null && first.startsWith("#")
        } ?: false
    } catch (e: Exception) {
        false
    }
}

/** Imports one dictionary file into the dictionaries folder through the application's import; a refused file throws. */
class DictionaryImporter private constructor() {
    suspend fun importDictionary(app: ReSearchApplication, uri: Uri) {
        val manager = app.dictionaryImportManager
        // join waits for the whole import to finish before the state and the saved list are read.
        manager.launchImport(listOf(uri.toString())).join()
        val state = manager.importState.value
        if (state is ErrorMessage) throw DictionaryException(state.message, null)
        // Read under the list's own lock. An empty list means nothing was saved, even if no error
        // was reported.
        if (synchronized(manager.savedList) { manager.savedList.isEmpty() }) throw DictionaryException("Not imported: $uri", null)
    }

    companion object {
        @JvmField val instance = DictionaryImporter()
    }
}
