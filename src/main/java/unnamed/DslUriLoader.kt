/*
 * Selects dictionary files by name suffix and imports each one. The files come from the given
 * list, or from listing plainUri when the list is null. Any Exception from listing, checking or
 * importing becomes a failed Result.
 */
package unnamed

import android.net.Uri
import com.example.research.ReSearchApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DictionaryLoader.loadDslUris(dictNames: List<DictionaryFile>?, plainUri: Uri): Result<Unit> = try {
    val source       = dictNames ?: (fileSource as DictionaryFileSource).listFiles(plainUri)
    val selectedIds  = source
        .filter { entry ->
            val lower = entry.name.lowercase()
            // Matching is case-insensitive: "A.GZ.GZ" and "x.dsl.txt" pass and "x.dsl.gz" fails. A
            // bare ".dsl" name is kept only if the IO header check returns true, and that check
            // runs only for such names.
            lower.endsWith(".gz.gz") || lower.endsWith(".dsl.txt") || lower.endsWith(".gz.txt") ||
                    (lower.endsWith(".gz") && !lower.endsWith(".dsl.gz") && !lower.endsWith(".gz.gz")) ||
                    (lower.endsWith(".dsl") && withContext(
                        Dispatchers.IO,
                        DslHeaderCheck(this, entry.uri, null, 21)
                    ) as Boolean)
        }
    // Imports run one after another, so an exception leaves the later files unimported.
    selectedIds.forEach { entry ->
        DictionaryImporter.instance.importDictionary(application as ReSearchApplication, entry.uri)
    }
    Result.success(Unit)
} catch (e: Exception) {
    Result.failure(e)
}
