package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// FileStorageManager.deleteWithRetries, moved unchanged out of DictionaryCleanupCoroutine.kt (now in the build): it waits
// here for FileCache.kt (FileStorageManager = FileCache, StorageFile = FileStatus, onFileDeleted).

// Tries up to five times, waiting a little longer after each failed attempt.
suspend fun FileStorageManager.deleteWithRetries(file: StorageFile, path: String): Boolean {
    if (!file.exists()) {
        return true
    }
    for (attempt in 1..5) {
        try {
            if (file.delete()) {
                onFileDeleted(file)
                // A true result from delete is checked again, since the file may still exist
                // afterwards.
                if (!file.exists()) {
                    return true
                }
            }
            if (attempt < 5) {
                // Waits grow 100, 200, 300, 400 ms; no wait after the fifth attempt.
                delay((attempt * 100L).milliseconds)
            }
        } catch (e: Exception) {
            Log.e("FileStorageManager", "Error deleting file $path (attempt $attempt): ${e.message}")
            if (attempt < 5) {
                delay((attempt * 100L).milliseconds)
            }
        }
    }
    // One last check, since the file may have gone after an attempt that reported failure.
    return if (!file.exists()) {
        true
    } else {
        Log.e("FileStorageManager", "Failed to delete file after 5 attempts: $path")
        false
    }
}
