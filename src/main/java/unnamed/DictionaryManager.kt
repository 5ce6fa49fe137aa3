/*
 * Keeps the stored dictionary configurations in the database: it decodes JSON lists of them,
 * writes changes through the dictionary DAO, and exposes several flows over the DAO's observeAll
 * stream. Each write method gets the database and runs its one DAO call inside withTransaction.
 * The flows differ only in the mode number they pass to their wrapper.
 */
package unnamed

import androidx.room.withTransaction
import com.example.research.ReSearchApplication
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DictionaryManager(val application: ReSearchApplication) {
    /**
     * ignoreUnknownKeys lets JSON carrying fields that DictionaryConfig does not declare still
     * decode instead of throwing.
     */
    val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * Only the path string of a "dictionaries" folder under the external files directory is built
     * here; creating the File does not create that folder.
     */
    val cache = File(application.getExternalFilesDir(null), "dictionaries").absolutePath
    /**
     * Modes 1 to 5 become adapter variants 5 to 9 inside TransformingFlow, and each flow collects
     * observeAll on its own.
     */
    val wordsFlow = TransformingFlow(getDatabase(application).dictionaryDao.observeAll(), 1)
    val phrasesFlow = TransformingFlow(getDatabase(application).dictionaryDao.observeAll(), 2)
    val prefixFlow = TaggedSuspendWrapper(3, getDatabase(application).dictionaryDao.observeAll(), this)
    val indexFlow = TransformingFlow(getDatabase(application).dictionaryDao.observeAll(), 3)
    val syncFlow = TransformingFlow(getDatabase(application).dictionaryDao.observeAll(), 4)
    val entriesFlow = TransformingFlow(getDatabase(application).dictionaryDao.observeAll(), 5)

    /**
     * Null input, malformed JSON and JSON that is not a list of DictionaryConfig all return an
     * empty list, so callers cannot tell these cases from valid input that holds no entries.
     */
    fun parseDictionaries(value: String?): List<DictionaryConfig> {
        if (value != null) {
            try {
                return json.decodeFromString(ListSerializer(DictionaryConfig.serializer()), value)
            } catch (e: Exception) {
                // Malformed input falls back to an empty list.
            }
        }
        return emptyList()
    }

    suspend fun add(dictionary: DictionaryConfig) {
        val database = getDatabase(application)
        database.withTransaction {
            database.dictionaryDao.insert(dictionary)
        }
    }

    suspend fun removeAll(ids: List<String>) {
        // Duplicate ids collapse into one entry in the set, and an empty list returns without
        // touching the database.
        val set = ids.toSet()
        if (set.isNotEmpty()) {
            val database = getDatabase(application)
            database.withTransaction {
                database.dictionaryDao.deleteAll(set)
            }
        }
    }

    suspend fun clear() {
        val database = getDatabase(application)
        database.withTransaction {
            database.dictionaryDao.deleteAll()
        }
    }

    suspend fun delete(id: String) {
        val database = getDatabase(application)
        database.withTransaction {
            database.dictionaryDao.delete(id)
        }
    }

    suspend fun setEnabled(id: String, enabled: Boolean) {
        val database = getDatabase(application)
        database.withTransaction {
            database.dictionaryDao.setEnabled(id, enabled)
        }
    }

    suspend fun select(id: String) {
        val database = getDatabase(application)
        database.withTransaction {
            database.dictionaryDao.select(id)
        }
    }
}
