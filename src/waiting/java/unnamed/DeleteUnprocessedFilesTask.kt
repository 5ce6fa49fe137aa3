package unnamed

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.flow.first
import java.io.File

class DeleteUnprocessedFilesTask(private val repository: DatasetRepository) {

    suspend fun run(): Result<Unit> {
        val folders = File(repository.settings.primaryCache)
        val fileUri = Uri.fromFile(folders)
        val existingFiles = repository.fileStore.getOrCreate(fileUri)
        // Files are processed before the second lookup, so the filtering below sees the store as
        // it is after processing.
        repository.fileProcessor.process(fileUri, existingFiles)
        val files = repository.fileStore.getOrCreate(fileUri)

        val keptNames = synchronized(repository.keptFileNames) {
            repository.keptFileNames.toSet()
        }
        val pendingPrefixes = synchronized(repository.pendingPrefixes) {
            repository.pendingPrefixes.toSet()
        }
        // Pending prefixes win; only when none are queued do the installed dictionaries supply the
        // prefixes.
        val prefixes = if (pendingPrefixes.isNotEmpty()) {
            pendingPrefixes
        } else {
            repository.settings.installedDictionaries.first()
                .mapNotNull { DictionaryEntry.prefixOf(it.name) }
                .toSet()
        }

        // A file belongs to a dictionary when its name starts with the dictionary prefix and "_"
        val unprocessed = if (keptNames.isEmpty()) {
            files.filter { file -> prefixes.any { file.name.startsWith(it + "_", false) } }
        } else {
            files.filter { file ->
                file.name !in keptNames && prefixes.any { file.name.startsWith(it + "_", false) }
            }
        }

        var deletedCount = 0
        for (file in unprocessed) {
            val name = file.name
            val stored = DictionaryFileStore.findFile(file.uri)
            if (stored != null && stored.exists()) {
                // A failed plain delete falls back to a forced delete; only successful deletes are
                // counted, and a failure is logged without stopping the loop.
                if (!stored.delete()) {
                    if (!repository.fileStore.forceDelete(stored, name)) {
                        Log.e("DictionaryRepository", "deleteUnprocessedFiles() - force delete failed for: $name")
                    } else {
                        deletedCount++
                    }
                } else {
                    deletedCount++
                }
            }
        }

        // Both sets are cleared after the pass so the next run starts from fresh input; success is
        // returned even when some deletes failed.
        synchronized(repository.keptFileNames) {
            if (repository.keptFileNames.isNotEmpty()) {
                repository.keptFileNames.clear()
            }
        }
        synchronized(repository.pendingPrefixes) {
            repository.pendingPrefixes.clear()
        }
        return Result.success(Unit)
    }
}
