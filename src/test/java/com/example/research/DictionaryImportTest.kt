package com.example.research

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.example.research.feature.download.service.DictionaryForegroundService
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ArticleReadTask
import unnamed.ErrorMessage
import unnamed.ImportState
import unnamed.ImportingProgress
import unnamed.ReaderSearchTask
import unnamed.SearchResult
import unnamed.searchIndex

/**
 * Files picked from Settings imported through the foreground service: copied with name checks, unpacked and stored as dictzip,
 * indexed, the completed notification shown.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryImportTest {
    private val app = RuntimeEnvironment.getApplication() as ReSearchApplication
    private val folder = File(app.dependencies().dictionariesPath)
    /**
     * Picked files are written to the cache and handed over as file Uris.
     */
    private val picked = File(app.cacheDir, "picked").apply { mkdirs() }

    private fun pick(name: String, bytes: ByteArray): String = Uri.fromFile(File(picked, name).apply { writeBytes(bytes) }).toString()

    private fun gzip(text: String): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()

    private fun search(path: String, query: String): SearchResult? = runBlocking {
        val index = app.repository.stateFlow.value.single { it.localPath == path }
        // Index reads run on the IO dispatcher.
        withContext(Dispatchers.IO) { ReaderSearchTask(app.repository.cache.reader, query, index.indexPath).invoke(this) } as SearchResult?
    }

    /**
     * Every headword starting with "o"; for old.dsl.dz this shows whether the kept or the picked
     * content was stored.
     */
    private fun words(path: String): List<String> = runBlocking {
        val index = app.repository.stateFlow.value.single { it.localPath == path }
        (withContext(Dispatchers.IO) { searchIndex("o", index.indexPath, app.repository.cache.reader) }).map { it.headword }
    }

    private fun read(path: String, result: SearchResult): String = runBlocking {
        // The article is the byte range from entryStart to entryEnd.
        ArticleReadTask(app.repository.cache.articleStore, path, result.entryStart,
            (result.entryEnd - result.entryStart).toInt(), null).invoke(this) as String
    }

    /** Settings' Import button: the root holds Settings while a scan runs; once a scan finds a dictionary it shows Home, whose open_settings leads there. */
    private fun pressImport(activity: MainActivity) {
        waitFor("Settings or Home", 10_000) { activity.host.find("import_dictionary") != null || activity.host.find("open_settings") != null }
        if (activity.host.find("import_dictionary") == null) {
            activity.host.press("open_settings")
            // Lets Settings compose before its Import button is pressed.
            shadowOf(Looper.getMainLooper()).idle()
        }
        activity.host.press("import_dictionary")
    }

    @Test
    fun importsFilesPickedFromSettings() {
        File(folder, "old.dsl").writeText("#NAME \"Old\"\n\nold\n\t[m1]kept[/m]\n")
        val uris = listOf(
            pick("animals.dsl", "#NAME \"Animals\"\n\ncat\n\t[m1]a small pet[/m]\ndog\n\t[m1]a loyal pet[/m]\n".toByteArray()),
            pick("plants.dsl.gz", gzip("#NAME \"Plants\"\n\ncactus\n\t[m1]a plant of dry places[/m]\n")),
            pick("notes.txt", "not a dictionary".toByteArray()),
            "file://" + picked.path + "/..%5Cescape.dsl",
            pick("old.dsl", "#NAME \"New\"\n\nnew\n\t[m1]replaced[/m]\n".toByteArray()),
        )
        val manager = app.dictionaryImportManager
        val states = Collections.synchronizedList(ArrayList<ImportState>())
        // Unconfined collects each state as it is emitted, so brief states like the progress are
        // kept.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { manager.importState.collect { states.add(it) } }

        // Settings' Import button opens the picker; the picked files come back as the activity's result.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pressImport(activity)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        assertEquals(listOf("application/octet-stream", "*/*"), pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        // The first pick goes into the ClipData itself and the rest are added as items, so all
        // five come back together.
        val picked = ClipData.newRawUri("", Uri.parse(uris[0])).apply { uris.drop(1).forEach { addItem(ClipData.Item(Uri.parse(it))) } }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })

        // The service was started in import mode: it runs here with that intent.
        val intent = shadowOf(app).nextStartedService
        assertEquals(DictionaryForegroundService.ACTION_START_IMPORT, intent.action)
        val service = Robolectric.buildService(DictionaryForegroundService::class.java, intent).create().startCommand(0, 1).get()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The service shows the completed notification, then stops itself, on its own thread: the test waits for both.
        waitFor("the completed notification and the service's stop") {
            notifications.getNotification(DictionaryForegroundService.COMPLETED_ID) != null && shadowOf(service).isStoppedBySelf
        }
        watch.cancel()
        // The import completed: the service shows this only on ImportFinished, which it takes back to ImportIdle at once.
        val completed = notifications.getNotification(DictionaryForegroundService.COMPLETED_ID)
        assertNotNull("completed notification", completed)
        assertEquals("3 dictionaries ready", completed.extras.getCharSequence("android.text").toString())
        assertTrue(shadowOf(service).isStoppedBySelf)

        // Unpacked and stored as dictzip; the existing old.dsl was not overwritten (it is stored as dictzip too; old.idx is
        // the index the start's scan built for it while it was plain).
        assertEquals(listOf("animals.dsl.dz", "animals.dsl.idx", "old.dsl.dz", "old.dsl.idx", "old.idx", "plants.dsl.dz", "plants.dsl.idx"),
            folder.list()!!.sorted())
        // Still the old content, not the picked "new" entry.
        assertEquals(listOf("old"), words(File(folder, "old.dsl.dz").path))
        assertTrue(states.any { it is ImportingProgress })
        assertTrue(states.contains(ErrorMessage(app.getString(R.string.import_invalid_file_name, "..\\escape.dsl"))))
        assertTrue(states.contains(ErrorMessage(app.getString(R.string.import_file_exists, "old.dsl"))))

        val animals = File(folder, "animals.dsl.dz").path
        val cat = search(animals, "ca")!!
        assertEquals("cat", cat.headword)
        assertEquals("\t[m1]a small pet[/m]", read(animals, cat))
        val plants = File(folder, "plants.dsl.dz").path
        assertEquals("\t[m1]a plant of dry places[/m]", read(plants, search(plants, "cact")!!))
        // A file that isn't a dictionary is never indexed.
        assertFalse(app.repository.stateFlow.value.any { it.localPath.endsWith("notes.txt") })
    }

    @Test
    fun pickedFilesWaitForARunningIndexing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An active job stands for an indexing in progress; the import must then refuse.
        app.repository.currentJob = Job()
        pressImport(activity)
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(pick("a.dsl", "a\n\t[m1]x[/m]\n".toByteArray()))))
        shadowOf(Looper.getMainLooper()).idle()
        // The user is told instead; no service is started and nothing is copied.
        assertEquals(app.getString(R.string.indexing_already_in_progress), activity.settings.events.tryReceive().getOrNull())
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(File(folder, "a.dsl").exists())
    }
}
