package com.example.research

import android.app.NotificationManager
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CompletedState
import unnamed.ErrorMessage
import unnamed.ImportState
import unnamed.ImportingProgress
import unnamed.ReaderSearchTask
import unnamed.SearchResult

/** Picked files imported through the foreground service: copied with name checks, indexed, the completed notification shown. */
@RunWith(RobolectricTestRunner::class)
class DictionaryImportTest {
    private val app = RuntimeEnvironment.getApplication() as ReSearchApplication
    private val folder = File(app.dependencies().dictionariesPath)
    private val picked = File(app.cacheDir, "picked").apply { mkdirs() }

    private fun pick(name: String, bytes: ByteArray): String = Uri.fromFile(File(picked, name).apply { writeBytes(bytes) }).toString()

    private fun gzip(text: String): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()

    private fun search(path: String, query: String): SearchResult? = runBlocking {
        val index = app.repository.stateFlow.value.single { it.localPath == path }
        withContext(Dispatchers.IO) { ReaderSearchTask(app.repository.cache.reader, query, index.indexPath).invoke(this) } as SearchResult?
    }

    @Test
    fun importsPickedFilesThroughTheService() {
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
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { manager.importState.collect { states.add(it) } }

        val intent = Intent(app, DictionaryForegroundService::class.java).setAction(DictionaryForegroundService.ACTION_START_IMPORT)
        val service = Robolectric.buildService(DictionaryForegroundService::class.java, intent).create().startCommand(0, 1).get()
        manager.launchImport(uris)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 30_000
        while (notifications.getNotification(DictionaryForegroundService.COMPLETED_ID) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        watch.cancel()
        val completed = notifications.getNotification(DictionaryForegroundService.COMPLETED_ID)
        assertNotNull("completed notification", completed)
        assertEquals("3 dictionaries ready", completed.extras.getCharSequence("android.text").toString())
        assertTrue(shadowOf(service).isStoppedBySelf)

        assertEquals(listOf("animals.dsl", "animals.idx", "old.dsl", "old.idx", "plants.dsl.gz", "plants.dsl.idx"), folder.list()!!.sorted())
        assertEquals("#NAME \"Old\"\n\nold\n\t[m1]kept[/m]\n", File(folder, "old.dsl").readText())
        assertTrue(states.any { it is ImportingProgress })
        assertTrue(states.contains(ErrorMessage(app.getString(R.string.import_invalid_file_name, "..\\escape.dsl"))))
        assertTrue(states.contains(ErrorMessage(app.getString(R.string.import_file_exists, "old.dsl"))))
        assertTrue(states.contains(CompletedState))

        assertEquals("cat", search(File(folder, "animals.dsl").path, "ca")!!.headword)
        assertEquals("cactus", search(File(folder, "plants.dsl.gz").path, "cact")!!.headword)
        assertFalse(app.repository.stateFlow.value.any { it.localPath.endsWith("notes.txt") })
    }
}
