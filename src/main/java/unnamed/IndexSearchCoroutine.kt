/*
 * Finds index entries whose key matches a query. A blank query returns nothing. Otherwise the disk
 * cache is checked under a key built from the index name and the normalized query. On a miss, the
 * index header is read through the memory cache, exact matches are collected from the index file,
 * sorted, and saved to the disk cache. A prefix scan is gated by a local flag that is false.
 * Cancellation and AppException propagate unchanged; other failures, including OutOfMemoryError,
 * are logged and rethrown as SearchFailedException.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.util.Log
import com.example.research.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.yield

private const val LARGE_FILE_THRESHOLD = 200_000

suspend fun searchIndex(query: String, indexName: String, searchService: SearchIndexReader): List<IndexEntry> {
    if (query.isBlank()) return emptyList()

    // Normalized, lowercased and trimmed, so the cache key and every comparison use the same form.
    val normalizedQuery = normalizeForSearch(query).lowercase().trim()

    // Create cache key that uniquely identifies this search
    val cacheKey = "$indexName:${normalizedQuery.replace(":", "_").replace("\n", "_").replace("\t", "_")}"

    // Try disk cache first
    val diskEntries = searchService.diskStore.get(cacheKey)
    if (diskEntries != null) {
        return diskEntries
    }

    try {
        // Use memory cache to get the index header
        val header = searchService.memoryCache.getOrLoad(indexName) {
            searchService.loadHeader(indexName)
        }

        // An empty index returns before the file is opened, and this result is not cached.
        if (header.entryCount == 0) {
            return emptyList()
        }

        val indexFile = File(indexName)
        if (!indexFile.exists()) {
            // This exception is handled by the generic catch below: rethrown if it is an
            // AppException, otherwise wrapped.
            throw IndexNotFoundException(indexName, null)
        }

        val allResults = IndexFile(indexFile).use { randomAccessFile ->
            val totalEntries = header.entryCount

            val exactMatches = ArrayList<IndexEntry>()
            val prefixMatches = ArrayList<IndexEntry>()
            // Prefix search only runs when this flag is set
            val prefixSearchEnabled = false

            // 1. exact
            val searchMatch = searchService.findEntry(randomAccessFile, header, normalizedQuery)
            // findEntry locates one matching entry, and collectMatches gathers every entry equal
            // to the query starting from it.
            if (searchMatch != null) {
                // Collect exact matches
                exactMatches.addAll(searchService.collectMatches(
                    randomAccessFile,
                    totalEntries,
                    searchMatch,
                    normalizedQuery
                ))
            }

            // 2. prefix
            if (prefixSearchEnabled && totalEntries <= LARGE_FILE_THRESHOLD) {
                val minLength = 2
                // The scan runs only with fewer than 100 exact hits and a query of at least two
                // characters.
                if (exactMatches.size < 100 && normalizedQuery.length >= minLength) {
                    val exactWords = exactMatches.map { it.key }.toSet()

                    // Rewinds to the first entry, because readEntry reads entries sequentially
                    // from the current position.
                    randomAccessFile.raf.seek(header.entriesOffset)
                    for (i in 0 until totalEntries) {
                        // Yields every 1000 entries so a long scan can be cancelled.
                        if (i % 1000 == 0) yield()

                        if (prefixMatches.size >= 100) break

                        val entry = searchService.readEntry(randomAccessFile)

                        val lowerWord = entry.key.lowercase()
                        // Keys already found as exact matches are skipped, so no entry appears
                        // twice.
                        if (lowerWord.startsWith(normalizedQuery, ignoreCase = false) && !exactWords.contains(lowerWord)) {
                            prefixMatches.add(entry.copy(key = lowerWord))
                        }
                    }
                }
            }

            (exactMatches + prefixMatches).sortedWith(SearchResultComparator(normalizedQuery))
        }

        // Save to disk cache
        searchService.diskStore.put(cacheKey, allResults)

        return allResults
    } catch (e: CancellationException) {
        // Rethrown before the generic handler so cancellation is not wrapped as a search failure.
        throw e
    } catch (e: OutOfMemoryError) {
        Log.e("IndexSearcher", "search() - OOM, trimming caches", e)
        // Trims caches completely before the failure is reported, after an OOM.
        searchService.trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        // The query and index name are cut to 20 characters in the message.
        throw SearchFailedException(searchService.app.getString(R.string.error_search_failed, query.take(20), indexName.take(20)), e)
    } catch (e: Exception) {
        Log.e("IndexSearcher", "search() - error: ${e.message}", e)
        if (e is AppException) throw e
        throw SearchFailedException(searchService.app.getString(R.string.error_search_failed, query.take(20), indexName.take(20)), e)
    }
}
