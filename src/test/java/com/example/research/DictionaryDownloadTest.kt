package com.example.research

import android.app.NotificationManager
import android.content.Intent
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import com.example.research.feature.download.service.DictionaryForegroundService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import unnamed.AddDictionarySourcesAction
import unnamed.DictionaryFileNames
import unnamed.DownloadLanguagesAction
import unnamed.DownloaderState
import unnamed.TextFieldValue
import unnamed.ErrorMessages
import unnamed.FocusOwnerImpl
import unnamed.IndexedFile
import unnamed.AnnotatedString
import unnamed.SourceUrlItem
import unnamed.SourceUrlValidationTask
import unnamed.SearchIndexReader
import unnamed.SettingsUiState
import unnamed.getDatabase
import unnamed.searchIndex

/**
 * Dictionary sources: the URLs typed in are checked; the service downloads, unpacks and indexes them, an update replacing the
 * older dated file; cancel; a 404.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryDownloadTest {
    private val app = RuntimeEnvironment.getApplication() as ReSearchApplication
    private val folder = File(app.dependencies().dictionariesPath)
    /**
     * Same yyMMdd form as the {DATE} placeholder takes, e.g. "241213", so the served and stored
     * file names match what the service resolves today.
     */
    private val today = SimpleDateFormat("yyMMdd", Locale.ROOT).format(Date())
    /**
     * A fresh server per test, shut down after each one.
     */
    private val server = MockWebServer()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stop() = server.shutdown()

    /**
     * The form's texts as the app's resources give them, so the expected errors compare against
     * the same strings the check shows.
     */
    private fun messages() = ErrorMessages(
        app.getString(R.string.source_error_empty), app.getString(R.string.source_error_duplicate_in_form),
        app.getString(R.string.source_error_duplicate), app.getString(R.string.source_error_duplicate_prefix),
        app.getString(R.string.source_error_invalid_protocol), app.getString(R.string.source_error_invalid_extension),
        app.getString(R.string.source_error_too_long), app.getString(R.string.source_error_invalid_url),
        app.getString(R.string.source_error_suspicious_characters),
    )

    /** Runs the form's check on the typed URLs; gives the errors by row and what was accepted (null when refused). */
    private fun check(typed: List<String>, known: List<String> = emptyList()): Pair<Map<Any?, Any?>, List<*>?> {
        // Errors are keyed by row position: key 0 is the first typed URL.
        val errors = mutableStateMapOf<Any?, Any?>()
        var accepted: List<*>? = null
        // Each row's id is its index in the list, so the error keys line up with the positions in
        // typed.
        val items = typed.mapIndexed { i, url -> SourceUrlItem(i.toLong(), TextFieldValue(AnnotatedString(url), 0L, null)) }
        // The callback only runs when every row passes, so accepted stays null whenever any row is
        // refused.
        SourceUrlValidationTask(errors, items, FocusOwnerImpl(), object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? = Unit.also { accepted = p1 as List<*> }
        }, messages(),
            mutableStateOf(emptyMap<String, String>()), known, emptySet<String>()).invoke()
        return errors.toMap() to accepted
    }

    @Test
    fun sourceUrlsAreValidated() {
        // Settings' form: the same URL in two fields is refused under the second and nothing is added; fixed, both are added.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.host
        // The activity may open on Settings or on Home, so Settings is opened only when it isn't
        // already shown.
        if (screen.find("settings_screen") == null) screen.press("open_settings")
        screen.press("add_source")
        waitFor("the form") { screen.find("source_url_0") != null }
        screen.press("add_source_url")
        waitFor("a second field") { screen.find("source_url_1") != null }
        val url = "https://example.com/a.dsl.gz"
        screen.change("source_url_0", url)
        screen.change("source_url_1", url)
        screen.press("sources_add")
        // Only the second copy is marked; the first occurrence of a URL counts as valid.
        waitFor("the error") { screen.find("source_error_1") != null }
        val refused = screen.print()
        assertTrue(refused, refused.contains("\"Dictionary source URL\"") && refused.contains("\"URL 2\"") && screen.find("source_error_0") == null &&
            refused.contains("[source_error_1] \"${app.getString(R.string.source_error_duplicate_in_form)}\""))
        // Nothing is saved while any row is refused, not even the valid first row.
        assertTrue(activity.settings.downloadRepository.sources.value.isEmpty())
        screen.change("source_url_1", "https://example.com/b.dsl")
        screen.press("sources_add")
        // Once added, the sources show as source_N rows and the form is gone.
        waitFor("both added") { screen.find("source_1") != null && screen.find("source_url_0") == null }
        assertEquals(listOf(url, "https://example.com/b.dsl"), activity.settings.downloadRepository.sources.value)
        // Cancel closes the form and adds nothing.
        screen.press("add_source")
        waitFor("the form") { screen.find("source_url_0") != null }
        screen.change("source_url_0", "https://example.com/c.dsl")
        screen.press("sources_cancel")
        waitFor("the form closed") { screen.find("source_url_0") == null }
        assertEquals(2, activity.settings.downloadRepository.sources.value.size)

        // A row of spaces counts as empty.
        assertEquals(mapOf<Any?, Any?>(0 to app.getString(R.string.source_error_empty)), check(listOf("  ")).first)
        // Row 0 passes as the first copy, row 1 repeats it in the form, row 2 is already known,
        // row 3 has a wrong extension; the empty last row gets no error.
        val (errors, accepted) = check(
            listOf("https://example.com/a.dsl.gz", "https://example.com/a.dsl.gz", "https://example.com/b.dsl", "https://example.com/c.txt", ""),
            known = listOf("https://example.com/b.dsl"),
        )
        assertNull(accepted)
        assertEquals(
            mapOf<Any?, Any?>(
                1 to app.getString(R.string.source_error_duplicate_in_form),
                2 to app.getString(R.string.source_error_duplicate),
                3 to app.getString(R.string.source_error_invalid_extension),
            ),
            errors,
        )
        // The placeholder is kept in the saved URL and only resolved when downloading.
        val template = "https://example.com/files/en-ru_{DATE}.dsl.gz"
        // Surrounding spaces are trimmed and a trailing empty row is dropped, so only the template
        // is accepted.
        assertEquals(listOf(template), check(listOf(" $template ", "")).second)
        assertEquals("https://example.com/files/en-ru_241213.dsl.gz", DictionaryFileNames.resolveDatePlaceholder(template, "241213"))
        // The date already in the file name is replaced by the given one: en-ru_240101 becomes
        // en-ru_241213, and the host and path are dropped.
        assertEquals("en-ru_241213.dsl.gz", DictionaryFileNames.resolveFilePath("https://example.com/files/en-ru_240101.dsl.gz", "241213"))
        // The name is the file name without its .dsl.gz extensions.
        assertEquals("en", DictionaryFileNames.extractDictionaryName("https://example.com/files/en.dsl.gz"))
    }

    /**
     * use closes the GZIP stream, which writes its trailer; without it the body would be a
     * truncated gzip.
     */
    private fun gzip(text: String): Buffer =
        Buffer().also { buffer -> GZIPOutputStream(buffer.outputStream()).use { it.write(text.toByteArray()) } }

    /** A dictionary of n made-up headwords besides cat and dog, so that its download takes a while when throttled. */
    private fun dictionary(name: String, n: Int): String = buildString {
        // cat and dog come first so the searches below have known targets.
        append("#NAME \"$name\"\n\ncat\n\t[m1]a small pet[/m]\ndog\n\t[m1]a loyal pet[/m]\n")
        // The made-up headwords all begin with "w", so searches for "ca" or "dog" never match
        // them; the hex part grows with i, so each headword is distinct.
        for (i in 0 until n) append("w${Integer.toHexString(i * 7919 + 13)}x${i % 97}\n\t[m1]entry ${i * 31 % 1009} of ${i xor 0x5a5a}[/m]\n")
    }

    private fun start(vararg urls: String): ServiceController<DictionaryForegroundService> {
        val intent = Intent(app, DictionaryForegroundService::class.java).setAction(DictionaryForegroundService.ACTION_START_DOWNLOAD)
            .putStringArrayListExtra(DictionaryForegroundService.EXTRA_SOURCE_URLS, arrayListOf(*urls))
        // Robolectric records startService calls without running the service, so the test creates
        // and starts it itself; startId 1.
        return Robolectric.buildService(DictionaryForegroundService::class.java, intent).create().startCommand(0, 1)
    }

    /** The intent the app last started the service with (Robolectric records it). */
    private fun startedService(): Intent {
        var intent: Intent? = null
        // nextStartedService consumes the recorded intent, so each call returns the next start and
        // later calls won't see this one again.
        waitFor("the service started") { shadowOf(app).nextStartedService?.also { intent = it } != null }
        return intent!!
    }

    /** What a search finds: the headwords of the enabled dictionaries that start with the query. */
    private fun search(query: String): List<String> = runBlocking {
        app.dictionaryLibrary().enabledDictionaries().flatMap { d -> searchIndex(query, d.indexPath, SearchIndexReader(app)).map { it.headword } }
    }

    /**
     * Both the dictionaries folder and the cache's downloads folder; the latter may not exist,
     * which list() reports as null.
     */
    private fun leftovers() = (folder.list()!!.toList() + (File(app.cacheDir, "downloads").list()?.toList() ?: emptyList()))

    @Test
    fun downloadsUnpacksIndexesAndCancels() {
        // Only the dated Animals file and the slow file exist; every other path answers 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                // A HEAD answer has no body.
                "/animals_$today.dsl.gz" -> if (request.method == "HEAD") MockResponse().setHeader("Content-Type", "application/gzip") else MockResponse().setHeader("Content-Type", "application/gzip")
                    .setBody(gzip(dictionary("Animals", 4000))).throttleBody(8192, 40, TimeUnit.MILLISECONDS)
                "/slow.dsl.gz" -> MockResponse().setBody(gzip(dictionary("Slow", 20000))).throttleBody(1024, 100, TimeUnit.MILLISECONDS)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Port 0 takes any free port; the base URL reads it back from the server.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        val base = "http://127.0.0.1:${server.port}"

        // From the start's Settings, with an older dated Animals installed: the source is added and downloaded through the settings
        // view model, which starts the service.
        File(folder, "animals_240101.dsl").writeText("#NAME \"Animals\"\n\ncat\n\t[m1]a small pet (old)[/m]\n")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = activity.settings
        // The start's scan has to index the old file first, so the update replaces an installed
        // dictionary.
        waitFor("the older file indexed") { File(folder, "animals_240101.idx").exists() && settings.dictionaryManager.current().size == 1 }
        settings.handleAction(AddDictionarySourcesAction(listOf("$base/animals_{DATE}.dsl.gz")))
        waitFor("the source added") { settings.downloadRepository.sources.value.isNotEmpty() }
        settings.handleAction(DownloadLanguagesAction(emptyList()))
        // The service the view model started is run here with the intent it recorded.
        val service = Robolectric.buildService(DictionaryForegroundService::class.java, startedService()).create().startCommand(0, 1).get()
        val percents = sortedSetOf<Int>()
        waitFor("the completed notification") {
            notifications.getNotification(DictionaryForegroundService.PROGRESS_ID)?.extras?.let {
                // Only notifications with the download title count; other notifications under the
                // same id are ignored.
                if (it.getCharSequence("android.title") == app.getString(R.string.notification_download_title)) percents.add(it.getInt("android.progress"))
            }
            notifications.getNotification(DictionaryForegroundService.DOWNLOAD_RESULT_ID) != null
        }
        assertEquals(app.getString(R.string.notification_download_completed_title),
            notifications.getNotification(DictionaryForegroundService.DOWNLOAD_RESULT_ID).extras.getCharSequence("android.title").toString())
        // At least one partial percentage was seen, not just the end of the download.
        assertTrue("download progress shown: $percents", percents.any { it in 1..39 })
        // Today's file replaced the older one and its index (the download stores it as dictzip).
        val files = listOf("animals_$today.dsl.dz", "animals_$today.dsl.idx")
        // Only today's dictzip file and its index remain; the old .dsl and its index are gone.
        assertEquals(files, folder.list()!!.sorted())
        val animals = listOf(File(folder, files[0]).path)
        // The old file must not linger as a second row, in the UI or in the database.
        waitFor("one Animals row in Settings and in the table") {
            (settings.settingsUiState.value as SettingsUiState).dictionaries.map { (it as IndexedFile).localPath } == animals &&
                runBlocking { getDatabase(app).dictionaryDao.all() }.map { it.id } == animals
        }
        assertEquals(listOf("cat"), search("ca"))
        assertEquals(listOf("dog"), search("dog"))
        // The service stops itself once the run is finished.
        waitFor("the service to stop") { shadowOf(service).isStoppedBySelf }

        // A second, slow source is downloaded and cancelled from the Settings screen: it shows the progress and Cancel while
        // the download runs, and Download again after the cancel; no part of the download stays.
        settings.handleAction(AddDictionarySourcesAction(listOf("$base/slow.dsl.gz")))
        waitFor("the second source added") { settings.downloadRepository.sources.value.size == 2 }
        val screen = activity.host
        val downloader = app.downloadManager
        if (screen.find("settings_screen") == null) screen.press("open_settings")
        // The downloader takes a new run once the last one's Completed has gone back to Idle.
        waitFor("Download") { screen.find("download_sources") != null && downloader.state.value.step == DownloaderState.Idle }
        screen.press("download_sources")
        val second = Robolectric.buildService(DictionaryForegroundService::class.java, startedService()).create().startCommand(0, 1)
        // Some bytes must have arrived before the screen is checked for progress.
        waitFor("the slow download to start") { downloader.state.value.step == DownloaderState.Downloading && downloader.state.value.fraction > 0f }
        waitFor("the progress and Cancel") { screen.print().contains("[dictionaries_progress] \"${app.getString(R.string.notification_download_title)}") && screen.find("cancel_download") != null }
        // The Download button is hidden while a download runs.
        assertNull(screen.find("download_sources"))
        assertTrue(screen.print(), screen.print().contains("[cancel_download] (clickable)\n") && screen.print().contains("\"Cancel\""))
        screen.press("cancel_download")
        // Cancel reaches the service as a new start with the stop action, delivered here to the
        // running service with startId 2.
        val stop = startedService()
        assertEquals(DictionaryForegroundService.ACTION_STOP_DOWNLOAD, stop.action)
        second.withIntent(stop).startCommand(0, 2)
        waitFor("the cancel") { downloader.state.value.step == DownloaderState.Cancelled }
        waitFor("Download again") { screen.find("download_sources") != null && screen.find("cancel_download") == null && screen.find("dictionaries_progress") == null }
        // No partial file of the cancelled download is left in either folder; only today's Animals
        // files remain.
        waitFor("the partial file to go") { leftovers().sorted() == files }
        assertFalse(File(folder, "slow.dsl").exists())
        waitFor("the service to stop") { shadowOf(second.get()).isStoppedBySelf }
    }

    @Test
    fun aMissingSourceEndsInFailed() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        val url = "http://127.0.0.1:${server.port}/missing.dsl.gz"
        val controller = start(url)
        val downloader = controller.get().downloadManager
        waitFor("the failure") { downloader.state.value.step is DownloaderState.Failed }
        // The message carries both the status code and the URL.
        val message = app.getString(R.string.download_error_http, 404, url)
        assertEquals(DownloaderState.Failed(message), downloader.state.value.step)
        waitFor("the failed notification") { notifications.getNotification(DictionaryForegroundService.DOWNLOAD_RESULT_ID) != null }
        val failed = notifications.getNotification(DictionaryForegroundService.DOWNLOAD_RESULT_ID).extras
        assertEquals(app.getString(R.string.notification_download_failed_title), failed.getCharSequence("android.title").toString())
        assertEquals(message, failed.getCharSequence("android.text").toString())
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // A failed download leaves nothing behind in the dictionaries folder or the cache.
        assertTrue(leftovers().isEmpty())
    }
}
