/*
 * Turns the dictionary sources in a source location into compressed dictionary entries and reports
 * progress to an optional listener. The work runs in three passes: .gz inputs are decompressed to
 * a cache .dsl and then compressed, plain .dsl files are compressed directly, and a fresh listing
 * retries any .dsl still present. One counter spans the first two passes, so the progress fraction
 * covers both. Cancellation is rethrown, and any other exception becomes a failed Result.
 */
package unnamed

import android.net.Uri
import android.util.Log
import java.util.Locale
import kotlinx.coroutines.CancellationException

public class DictionaryExtractJob(private val files: List<DocumentFileInfo>?, private val store: CacheStore, private val sourceUri: Uri, private val listener: ((Any?) -> Any?)?) {
  public suspend fun run(): Result<Unit> {
    val documents = DocumentOps.INSTANCE

    return try {
      val context = CacheStore.appContext(store)

      // When no list is passed, the files are listed from the source location itself.
      val extractions = files ?: store.fileCache().listFiles(sourceUri)

      // Categorize extracted files
      val gzFiles = extractions.filter { it.name.lowercase(Locale.ROOT).endsWith(".gz") }
      val dslFiles = extractions.filter {
        val lower = it.name.lowercase(Locale.ROOT)
        lower.endsWith(".dsl") && !lower.endsWith(".dsl.dz") && !lower.endsWith(".dsl.gz")
      }
      // Shared denominator for passes one and two; when it is zero neither loop runs and only the
      // final 1.0 is sent.
      val total = gzFiles.size + dslFiles.size
      // Counts files finished in passes one and two.
      val processed = IntRef()

      // Batch #1: decompress .gz files to cache and index them
      run {
        var index = 0
        while (index < gzFiles.size) {
          val file = gzFiles[index]
          val name = file.name
          // Strips the ".gz" suffix, e.g. "words.dsl.gz" becomes "words.dsl".
          val baseName = name.dropLast(3)
          val lowerBase = baseName.lowercase(Locale.ROOT)
          // A base name that is empty or ends in .gz or .txt is not treated as a dictionary; only
          // the compressed input is deleted.
          val isDslGz = !(baseName.isEmpty() || lowerBase.endsWith(".gz") || lowerBase.endsWith(".txt"))
          if (isDslGz) {
            // Both "words.dsl" and "words" map to the cache name "words.dsl".
            val cacheName = (if (lowerBase.endsWith(".dsl")) baseName.dropLast(4) else baseName) + ".dsl"

            val existing = store.fileCache().findFile(sourceUri, cacheName)
            // An existing cache copy means the file was already extracted, so only the input is
            // removed.
            if (existing != null && existing.exists()) {
              documents.deleteFile(context, file.uri)
            } else {
              val cacheUri = store.fileCache().createFile(sourceUri, cacheName, false)
              // Without a cache target the file is skipped and not counted
              if (cacheUri == null) {
                index++
                continue
              }
              val result = documents.decompressGzip(context, file.uri, cacheUri)
              if (result.isFailure) {
                // On failure the cache target is deleted and the input file is left as it
                // is.
                Log.e("DictionaryExtractor", "File extraction error: $name")
                documents.deleteFile(context, cacheUri)
              } else {
                val entry = FileCache.getDocumentFile(cacheUri)
                if (entry != null && entry.exists()) {
                  // An empty decompressed file is not indexed; both the cache copy and the input
                  // are deleted.
                  if (entry.length == 0L) {
                    documents.deleteFile(context, cacheUri)
                    documents.deleteFile(context, file.uri)
                  } else {
                    // This file's slice of the progress bar starts here, e.g. with 4 files and 1
                    // done it starts at 0.25 and is 0.25 wide.
                    val progress = processed.element.toFloat() / total
                    val progressStep = 1.0f / total
                    notifyProgress(total, listener, progress)

                    val compressed = store.compressToDictZip(cacheUri, cacheName, sourceUri,
                        ProgressStep(progress, progressStep, total, listener, 0))
                    // The cache copy is removed only after successful compression; otherwise it
                    // stays in the source and pass three retries it. The input is removed either
                    // way.
                    if (compressed.isSuccess) {
                      documents.deleteFile(context, cacheUri)
                    }
                    documents.deleteFile(context, file.uri)
                  }
                } else {
                  documents.deleteFile(context, file.uri)
                }
              }
            }
          } else {
            documents.deleteFile(context, file.uri)
          }
          // Skipped, failed and finished files all advance the counter, except those with no cache
          // target.
          notifyProgress(total, listener, ((++processed.element).toFloat()) / (total.toFloat()))

          index++
        }
      }

      // Batch #2: index plain .dsl files that have no .dsl.dz entry yet
      run {
        var index = 0
        while (index < dslFiles.size) {
          val file = dslFiles[index]
          val name = file.name
          // "words.dsl" maps to "words.dsl.dz".
          val cacheName = "$name.dz"
          val existing = store.fileCache().findFile(sourceUri, cacheName)
          if (existing != null && existing.exists()) {
            documents.deleteFile(context, file.uri)
          } else {
            val progress = processed.element.toFloat() / total
            val progressStep = 1.0f / total
            notifyProgress(total, listener, progress)

            val result = store.compressToDictZip(file.uri, file.name, sourceUri,
                ProgressStep(progress, progressStep, total, listener, 1))
            // On failure the .dsl stays in place, so pass three picks it up again.
            if (result.isSuccess) {
              documents.deleteFile(context, file.uri)
            }
          }
          notifyProgress(total, listener, ((++processed.element).toFloat()) / (total.toFloat()))

          index++
        }
      }

      // Batch #3: index the .dsl files still listed in the source
      val remaining = store.fileCache().listFiles(sourceUri).filter {
        val lower = it.name.lowercase(Locale.ROOT)
        lower.endsWith(".dsl") && !lower.endsWith(".dsl.dz") && !lower.endsWith(".dsl.gz")
      }
      var index = 0
      while (index < remaining.size) {
        val file = remaining[index]
        // No progress step is passed, so this pass reports no progress of its own.
        val result = store.compressToDictZip(file.uri, file.name, sourceUri, null)
        if (result.isSuccess) {
          documents.deleteFile(context, file.uri)
        }

        index++
      }

      // Sent even when total is zero, bypassing the check in notifyProgress.
      listener?.invoke(1.0f)
      Result.success(Unit)
    } catch (e: CancellationException) {
      // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
      throw e
    } catch (e: Exception) {
      Result.failure(e)
    }
  }

  /**
   * Stays silent when total is zero and clamps the value into 0..1 before it reaches the listener.
   */
  private fun notifyProgress(total: Int, listener: ((Any?) -> Any?)?, progress: Float) {
    if (total > 0 && listener != null) {
      listener.invoke(progress.coerceIn(0.0f, 1.0f))
    }
  }
}
