package unnamed

import android.util.Log
import com.example.research.ReSearchApplication
import java.io.DataInputStream
import java.io.File
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The installed dictionaries as the settings view model (ImportHost, where the decompiled code calls it
 * DictionaryManager) manages them: the list with each one's enabled flag (kept in the Room table), rescan,
 * delete. The indexes are built by the engine; a dictionary shows once its .idx is there.
 */
class DictionaryLibrary(@JvmField val application: ReSearchApplication) {
    @JvmField val ioContext: CoroutineContext = Dispatchers.IO

    /** Installed dictionaries, by name; ToggleDictionaryAction swaps it with compareAndSet. */
    @JvmField val installedDictionaries = StateFlows.mutableStateFlow(emptyList<IndexedFile>())

    @JvmField @Volatile var importJob: Job? = null

    fun isRunning(): Boolean = importJob?.isActive == true

    val folder: File get() = File(application.dependencies().dictionariesPath)

    /** The installed dictionaries that searches look in. */
    fun enabledDictionaries(): List<IndexedFile> = current().filter { it.enabled && it.wordCount > 0 }

    @Suppress("UNCHECKED_CAST")
    fun current(): List<IndexedFile> = installedDictionaries.value as List<IndexedFile>

    /**
     * Lists the dictionary files in the folder (those without an index yet as not ready, with no entries),
     * keeps each one's stored enabled flag and publishes the list. Gives OperationSuccess(the number of
     * dictionaries not listed before).
     */
    suspend fun rescan(source: String): OperationResult = withContext(ioContext) {
        try {
            val dao = getDatabase(application).dictionaryDao
            val stored = dao.all().associateBy { it.id }
            val before = current().map { it.localPath }.toSet()
            val found = (folder.listFiles() ?: emptyArray()).filter { isDictionary(it.name) }.map { file ->
                val index = File(file.path + ".idx")
                val count = if (index.isFile) readEntryCount(index) else -1
                val name = file.name.substringBefore(".dsl")
                val config = stored[file.absolutePath]
                    ?: DictionaryConfig(file.absolutePath, file.absolutePath, name, true, maxOf(count, 0)).also { dao.insert(it) }
                IndexedFile(name, file.absolutePath, index.absolutePath, count >= 0, maxOf(count, 0), readMetadata(file), config.enabled)
            }.sortedBy { it.name }
            installedDictionaries.value = found
            Log.i("SettingsViewModel", "rescan ($source): ${found.size} dictionaries")
            OperationSuccess(found.count { it.localPath !in before })
        } catch (e: Exception) {
            OperationFailure(e.message ?: "Scan failed", e)
        }
    }

    /** Keeps the enabled flags of the listed dictionaries in the table. */
    suspend fun saveEnabled(dictionaries: List<IndexedFile>) {
        val dao = getDatabase(application).dictionaryDao
        val stored = dao.all().associateBy { it.id }
        for (d in dictionaries) {
            if (stored[d.localPath]?.enabled != d.enabled) dao.setEnabled(d.localPath, d.enabled)
        }
    }

    /** Deletes the dictionary's file and index and its row; false when a file stays. */
    suspend fun delete(dictionary: IndexedFile): Boolean = withContext(ioContext) {
        val files = listOf(File(dictionary.localPath), File(dictionary.indexPath))
        val removed = files.all { !it.exists() || it.delete() }
        getDatabase(application).dictionaryDao.delete(dictionary.localPath)
        installedDictionaries.value = current().filterNot { it.localPath == dictionary.localPath }
        removed
    }

    companion object {
        @JvmStatic
        fun isDictionary(name: String): Boolean {
            val lower = name.lowercase()
            return lower.endsWith(".dsl") || lower.endsWith(".dsl.dz") || lower.endsWith(".dsl.gz")
        }

        /** The entry count from an index header (version 4, count), -1 when it is not one. */
        @JvmStatic
        fun readEntryCount(index: File): Int = try {
            DataInputStream(index.inputStream().buffered()).use { if (it.readInt() == 4) it.readInt() else -1 }
        } catch (e: Exception) {
            -1
        }

        /** The #NAME header of a DSL file (plain, gzip or dictzip), read from its first lines. */
        @JvmStatic
        fun readMetadata(file: File): DictionaryMetadata = try {
            open(file).bufferedReader(detectCharset(file)).use { reader ->
                val title = reader.lineSequence().take(20).map { it.trimStart('\uFEFF').trim() }
                    .firstOrNull { it.startsWith("#NAME") }?.removePrefix("#NAME")?.trim()?.trim('"') ?: ""
                DictionaryMetadata(title)
            }
        } catch (e: Exception) {
            DictionaryMetadata()
        }

        private fun open(file: File): InputStream =
            if (file.name.lowercase().endsWith(".dsl")) file.inputStream() else GZIPInputStream(file.inputStream())

        private fun detectCharset(file: File) = open(file).use {
            val head = ByteArray(2)
            val n = it.read(head)
            if (n == 2 && head[0] == 0xFF.toByte() && head[1] == 0xFE.toByte()) Charsets.UTF_16LE else Charsets.UTF_8
        }
    }
}
