package unnamed

import android.net.Uri
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The dictionary sources a download fetches: URL templates whose {DATE} is filled with the newest date (of the last week)
 * the server has a file for. Files are fetched into the cache's downloads folder (as .part while they come), then
 * unpacked (.gz) or moved into the dictionaries folder.
 */
class DownloadSourceRepository(@JvmField val app: ReSearchApplication, @JvmField val client: HttpClient = HttpClient()) {
    private val folder get() = File(app.dependencies().dictionariesPath)
    private val downloads get() = File(app.cacheDir, "downloads").apply { mkdirs() }
    private val checker = CacheStore(DocumentStore { _ -> (folder.listFiles() ?: emptyArray()).map { DocumentFileInfo(it.name, Uri.fromFile(it)) } }, client)

    @Volatile @JvmField var sources: List<String> = emptyList()
    /** The sources still to fetch with their {DATE} values, as isUpdateAvailable found them. */
    @Volatile private var pending: List<Pair<String, String>> = emptyList()
    private val downloaded = ArrayList<File>()
    /** The dictionary files the last run put into the dictionaries folder. */
    @JvmField val installed = ArrayList<File>()

    /** Fills {DATE}: the newest of the last seven days the server answers for, else today. */
    private fun dateFor(url: String): String {
        val format = SimpleDateFormat("yyMMdd", Locale.ROOT)
        val today = System.currentTimeMillis()
        if (!url.contains("{DATE}")) return format.format(Date(today))
        for (day in 0 until 7) {
            val date = format.format(Date(today - day * 86_400_000L))
            if (CacheStore.isSourceAvailable(checker, DictionarySource(url), date)) return date
        }
        return format.format(Date(today))
    }

    /** True when a source's file is not in the dictionaries folder yet. */
    suspend fun isUpdateAvailable(): Boolean {
        val files = CacheStore.listDictionaryFiles(checker, Uri.fromFile(folder), null)
        pending = sources.map { it to dateFor(it) }.filter { (url, date) -> !CacheStore.matchesSource(checker, files, DictionarySource(url), date) }
        return pending.isNotEmpty()
    }

    /** Fetches the pending sources, reporting the percent done over all of them. */
    suspend fun downloadArchive(onProgress: suspend (Int) -> Unit): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            downloaded.clear()
            pending.forEachIndexed { index, (template, date) ->
                val url = DictionaryFileNames.resolveDatePlaceholder(template, date)
                val name = DictionaryFileNames.resolveFilePath(template, date)
                val part = File(downloads, "$name.part")
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException(app.getString(R.string.download_error_http, response.code, url))
                    if (response.header("Content-Type")?.startsWith("text/html") == true) {
                        throw IOException(app.getString(R.string.download_error_not_dictionary, url))
                    }
                    val body = response.body!!
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                currentCoroutineContext().ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                val fraction = if (total > 0) done.toFloat() / total else 0f
                                onProgress(((index + fraction) * 100 / pending.size).toInt())
                            }
                        }
                    }
                }
                val file = File(downloads, name)
                if (!part.renameTo(file)) throw IOException(app.getString(R.string.download_error))
                downloaded += file
            }
        }.onFailure { deletePartial() }
    }

    /** Unpacks the fetched .gz files (a .dsl.dz stays packed: the engine reads it) into the dictionaries folder. */
    suspend fun extractArchive(onProgress: suspend (Int) -> Unit): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            installed.clear()
            downloaded.forEachIndexed { index, file ->
                val gzip = file.name.endsWith(".gz") && !file.name.endsWith(".dsl.dz")
                val target = File(folder, if (gzip) file.name.removeSuffix(".gz").removeSuffix(".dsl") + ".dsl" else file.name)
                val part = File(folder, target.name + ".part")
                val total = file.length()
                file.inputStream().use { raw ->
                    val counted = CountingInput(raw)
                    (if (gzip) GZIPInputStream(counted) else counted).use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                currentCoroutineContext().ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                onProgress(((index + counted.count.toFloat() / total.coerceAtLeast(1)) * 100 / downloaded.size).toInt())
                            }
                        }
                    }
                }
                target.delete()
                if (!part.renameTo(target)) throw IOException(app.getString(R.string.download_error))
                file.delete()
                installed += target
            }
            downloaded.clear()
        }.onFailure { deletePartial() }
    }

    /** The dictionary files now in the folder. */
    fun loadInstalledDictionary(): List<String> = (folder.listFiles() ?: emptyArray()).map { it.name }.sorted()

    /** Removes what an unfinished run left: fetched files not unpacked yet and the .part files. */
    fun deletePartial() {
        downloads.listFiles()?.forEach { it.delete() }
        folder.listFiles { f -> f.name.endsWith(".part") }?.forEach { it.delete() }
        downloaded.clear()
    }

    private class CountingInput(input: java.io.InputStream) : java.io.FilterInputStream(input) {
        @JvmField var count = 0L
        override fun read(): Int = super.read().also { if (it >= 0) count++ }
        override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, len).also { if (it > 0) count += it }
    }
}
