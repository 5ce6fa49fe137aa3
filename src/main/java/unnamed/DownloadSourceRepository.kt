package unnamed

import android.net.Uri
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The dictionary sources a download fetches: URL templates whose {DATE} is today's, or yesterday's while the server has no
 * file of today (isCurrencyValid's rule). The check and the fetch are DatasetRepository's (its source
 * checker and download helper): files are fetched into the cache's downloads folder, then unpacked (.gz) or copied
 * (copyDictionary) into the dictionaries folder.
 */
class DownloadSourceRepository(@JvmField val app: ReSearchApplication, @JvmField val client: OkHttpClient = OkHttpClient()) {
    /**
     * Computed on each use, so a changed dictionaries path takes effect without making a new
     * instance.
     */
    private val folder get() = File(app.dependencies().dictionariesPath)
    /**
     * mkdirs runs on every access, so the folder exists before any fetch writes into it.
     */
    private val downloads get() = File(app.cacheDir, "downloads").apply { mkdirs() }
    @JvmField val dataset = DatasetRepository(app, DictionaryManager(app), FileCache(1), RuntimeOptions(client, TIMEOUT_MILLIS, RETRIES))

    @Volatile @JvmField var sources: List<String> = emptyList()
    /** The sources still to fetch with their {DATE} values, as isUpdateAvailable found them. */
    @Volatile private var pending: List<Pair<String, String>> = emptyList()
    private val downloaded = ArrayList<File>()
    /** The dictionary files the last run put into the dictionaries folder. */
    @JvmField val installed = ArrayList<File>()

    /** True when the sources' files are not current (isCurrencyValid); the sources that are not become pending. */
    suspend fun isUpdateAvailable(): Boolean {
        val store = dataset.sourceChecker
        val root = Uri.fromFile(folder)
        val entries = sources.map { DictionaryConfig(it, it) }
        // When every source is current, pending is cleared and no download is due.
        if (isCurrencyValid(entries, store, root, emptyList())) {
            pending = emptyList()
            return false
        }
        val format = DateFormats.date
        val today = format.format(Calendar.getInstance().time)
        // Today and yesterday, formatted in the device's default time zone.
        val yesterday = format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)
        // Each source is checked on its own. Only those that are not current become pending.
        pending = entries.filter { !isCurrencyValid(listOf(it), store, root, emptyList()) }.map {
            // A template without {DATE} always takes today's value. With {DATE}, it takes
            // yesterday's unless the server already has today's file.
            it.path to if (!it.path.contains("{DATE}") || store.isStale(it, today)) today else yesterday
        }
        return pending.isNotEmpty()
    }

    /** Fetches the pending sources (DatasetFetcher.query), reporting the percent done over all of them. */
    suspend fun downloadArchive(onProgress: (Int) -> Unit): Result<Unit> = withContext(Dispatchers.IO) {
        // The first failing source stops the loop and becomes the Result's failure, cancellation
        // included. Files fetched before it stay in downloaded.
        runCatching {
            downloaded.clear()
            val helper = dataset.downloader
            pending.forEachIndexed { index, (template, date) ->
                val url = DictionaryFileNames.resolveDatePlaceholder(template, date)
                val name = DictionaryFileNames.resolveFilePath(template, date)
                // The index offsets the percent, so each source fills its own share of the 0 to
                // 100 range.
                val stored = helper.query(url, Uri.fromFile(downloads), name, { onProgress(((index + it) * 100 / pending.size).toInt()) },
                    helper.options.retries, helper.options.timeoutMillis.toInt()).getOrThrow()
                // A null path throws here and so fails the whole Result.
                downloaded += File(stored.path!!)
            }
        }
    }

    /**
     * Unpacks the fetched .gz files (a .dsl.dz stays packed: the engine reads it) or copies them into the dictionaries folder,
     * then DeleteUnprocessedFilesTask replaces the same dictionaries' older dated files.
     */
    suspend fun extractArchive(onProgress: (Int) -> Unit): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            installed.clear()
            downloaded.forEachIndexed { index, file ->
                val gzip = file.name.endsWith(".gz") && !file.name.endsWith(".dsl.dz")
                // "x.dsl.gz" and "x.gz" both become "x.dsl". Files that are not gzip keep their
                // name.
                val target = File(folder, if (gzip) file.name.removeSuffix(".gz").removeSuffix(".dsl") + ".dsl" else file.name)
                // Written under ".part" first, so a half-written file never carries the
                // dictionary's name.
                val part = File(folder, target.name + ".part")
                // For example, 4 files with the second one half done gives (1 + 0.5) * 100 / 4 =
                // 37.
                val step = { fraction: Float -> onProgress(((index + fraction) * 100 / downloaded.size).toInt()) }
                if (gzip) unpack(file, part, step)
                else copyDictionary(DictionaryHost(DictionaryCopier()), file.path, part, ProgressCell(step), StateFlowImpl(0L), StateFlowImpl(""))
                // Any file already under the target name is removed first. A failed rename throws,
                // and the fetched file is kept.
                target.delete()
                if (!part.renameTo(target)) throw IOException(app.getString(R.string.download_error))
                // The fetched file is deleted only after its result has taken the dictionary's
                // name.
                file.delete()
                installed += target
            }
            downloaded.clear()
            if (installed.isNotEmpty()) {
                // The fresh files stay (the task stores a plain .dsl as its dictzip "<name>.dz"); their dictionaries' other dated
                // files and indexes go.
                dataset.seenFiles = installed.flatMap { listOf(it.name, it.name + ".dz") }.toMutableSet()
                // File names that give no dictionary name are left out.
                dataset.pendingFiles = installed.mapNotNull { DictionaryFileNames.extractDictionaryName(it.name) }.toMutableSet()
                DeleteUnprocessedFilesTask(dataset).run()
                // The dictionaries whose files went leave the installed list and their table rows, as a delete in Settings does.
                app.dictionaryLibrary().run { current().filter { !File(it.localPath).exists() }.forEach { delete(it) } }
            }
        }
    }

    private suspend fun unpack(file: File, part: File, onProgress: (Float) -> Unit) {
        // At least 1, so an empty file never divides by zero. The fraction counts compressed bytes
        // read, and the inflater's read-ahead can put it slightly ahead of the output.
        val total = file.length().coerceAtLeast(1)
        file.inputStream().use { raw ->
            val counted = CountingInput(raw)
            GZIPInputStream(counted).use { input ->
                part.outputStream().use { output ->
                    copyWhileActive(input, output) { onProgress(counted.count.toFloat() / total) }
                }
            }
        }
    }

    /** The dictionary files now in the folder, as DatasetRepository.loadSettings reads them (its seenFiles). */
    suspend fun loadInstalledDictionary(): List<String> {
        dataset.loadSettings()
        // Sorted as strings, so the order does not depend on the order the files were read in.
        return dataset.seenFiles.map { it.toString() }.sorted()
    }

    /** Removes what an unfinished run left (deletePartial): the fetched files not unpacked yet and the unpacked parts. */
    suspend fun deletePartial() {
        val helper = dataset.downloader
        for ((template, date) in pending) {
            val name = DictionaryFileNames.resolveFilePath(template, date)
            deletePartial(helper, Uri.fromFile(downloads), name)
            val gzip = name.endsWith(".gz") && !name.endsWith(".dsl.dz")
            // The target is named the same way extractArchive names it, so its leftover ".part" is
            // the one that gets deleted.
            deletePartial(helper, Uri.fromFile(folder), (if (gzip) name.removeSuffix(".gz").removeSuffix(".dsl") + ".dsl" else name) + ".part")
        }
        // Only downloaded is cleared. pending stays, so another run fetches the same sources.
        downloaded.clear()
    }

    /** copyDictionary's progress cell: the fraction copied, passed on. */
    private class ProgressCell(private val onProgress: (Float) -> Unit, private val cell: StateFlowImpl = StateFlowImpl(0f)) :
        MutableStateFlow<Any?> by cell {
        /**
         * Every set is passed on to onProgress. A value that is not a Float makes the cast throw.
         */
        override var value: Any?
            get() = cell.value
            set(fraction) {
                cell.value = fraction
                onProgress(fraction as Float)
            }
    }

    private class CountingInput(input: java.io.InputStream) : java.io.FilterInputStream(input) {
        @JvmField var count = 0L
        override fun read(): Int = super.read().also { if (it >= 0) count++ }
        /**
         * Only positive reads are counted, so the -1 at the end adds nothing.
         */
        override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, len).also { if (it > 0) count += it }
    }

    /**
     * 30 * 60 * 1000 ms is 30 minutes for each fetch. After a failed fetch it is tried up to 2
     * more times.
     */
    companion object {
        /** A whole fetch's limit (large dictionaries on slow links) and the tries again after a failed one. */
        const val TIMEOUT_MILLIS = 30 * 60 * 1000L
        const val RETRIES = 2
    }
}
