/*
 * Deletes cached dictionary files whose names match a known dictionary prefix but are absent from
 * the repository's seen set, then empties the seen and pending sets. The shared sets are copied
 * under their locks, and the copies are used from then on. Each deletion falls back from the
 * document file to the file cache.
 */
package unnamed

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.flow.first
import java.io.File

class DeleteUnprocessedFilesTask(private val repository: DatasetRepository) {

    suspend fun run(): Result<Unit> {
        val folder = File(repository.dictionaryManager.cache)
        val fileUri = Uri.fromFile(folder)
        val existingFiles = repository.fileCache.listFiles(fileUri)
        // Sources are scanned with a no-op callback before the second listing, so the files
        // filtered below reflect the folder after the scan.
        repository.extractor.scanSources(fileUri, existingFiles) { _: Any? -> }
        val files = repository.fileCache.listFiles(fileUri)

        val keptNames = synchronized(repository.seenFiles) {
            repository.seenFiles.toSet()
        }
        val pendingPrefixes = synchronized(repository.pendingFiles) {
            repository.pendingFiles.map { it.toString() }.toSet()
        }
        // Pending prefixes take priority. Only when none are pending does the code take the first
        // emission of prefixFlow and derive names from it.
        val prefixes = if (pendingPrefixes.isNotEmpty()) {
            pendingPrefixes
        } else {
            (repository.dictionaryManager.prefixFlow.first() as List<DictionaryConfig>)
                .mapNotNull { DictionaryFileNames.extractDictionaryName(it.name) }
                .toSet()
        }

        // A file belongs to a dictionary when its name starts with the dictionary prefix and "_"
        val unprocessed = if (keptNames.isEmpty()) {
            // With prefix "en", "en_index" matches but "english" does not.
            files.filter { file -> prefixes.any { file.name.startsWith(it + "_", false) } }
        } else {
            // A non-empty seen set protects the files it names, even when they match a prefix.
            files.filter { file ->
                file.name !in keptNames && prefixes.any { file.name.startsWith(it + "_", false) }
            }
        }

        var deletedCount = 0
        for (file in unprocessed) {
            val name = file.name
            val stored = FileCache.getDocumentFile(file.uri)
            // Files that cannot be resolved or no longer exist are skipped without an error.
            if (stored != null && stored.exists()) {
                if (!stored.delete()) {
                    // A failed forced delete is only logged, and the task still reports success.
                    if (!repository.fileCache.deleteFile(stored, name)) {
                        Log.e("DictionaryRepository", "deleteUnprocessedFiles() - force delete failed for: $name")
                    } else {
                        deletedCount++
                    }
                } else {
                    deletedCount++
                }
            }
        }

        // Both sets are cleared after the deletions, so the next run starts from empty snapshots.
        synchronized(repository.seenFiles) {
            if (repository.seenFiles.isNotEmpty()) {
                repository.seenFiles.clear()
            }
        }
        synchronized(repository.pendingFiles) {
            repository.pendingFiles.clear()
        }
        return Result.success(Unit)
    }
}
