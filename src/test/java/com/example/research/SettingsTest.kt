package com.example.research

import android.net.Uri
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ArchiveImportTask
import unnamed.CheckStateEmpty
import unnamed.CheckStateReady
import unnamed.DictFormat
import unnamed.SettingsViewModel
import unnamed.IndexedFile
import unnamed.SearchIndexReader
import unnamed.SettingsUiState
import unnamed.ThemeMode
import unnamed.getDatabase
import unnamed.searchIndex

/** The Settings screen's view model as the screen drives it, from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication() as ReSearchApplication
    private val folder get() = File(app.dependencies().dictionariesPath)

    /** A DSL file with its #NAME header, copied into the folder; the scan indexes it. */
    private fun install(name: String, title: String, words: List<String>) {
        File(folder, "$name.dsl").writeText("#NAME \"$title\"\n#INDEX_LANGUAGE \"English\"\n\n" + words.joinToString("") { "$it\n\t[m1]$it[/m]\n" })
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun state(host: SettingsViewModel) = host.settingsUiState.value as SettingsUiState

    @Suppress("UNCHECKED_CAST")
    private fun installed(host: SettingsViewModel) = state(host).dictionaries as List<IndexedFile>

    /** What a search finds: the headwords of the enabled dictionaries that start with the query. */
    private fun search(query: String): List<String> = runBlocking {
        val reader = SearchIndexReader(app)
        app.dictionaryLibrary().enabledDictionaries().flatMap { d -> searchIndex(query, d.indexPath, reader).map { it.headword } }
    }

    private fun press(activity: MainActivity, tag: String) {
        activity.host.press(tag)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Swipes the dictionary's row open and presses its action (the delete icon). */
    private fun delete(activity: MainActivity, name: String) {
        // Dragging 200 px to the left opens the row and shows its delete action.
        activity.host.swipe("dictionary_switch_$name", -200f)
        shadowOf(Looper.getMainLooper()).idle()
        press(activity, "Delete dictionary")
    }

    @Test
    fun listsTogglesDeletesAndRescans() {
        install("animals", "Animals", listOf("cat", "catalog", "dog"))
        val activity = start()
        val host = activity.settings
        waitFor("the startup scan", 10_000) { state(host).hasCompletedStartupScan && installed(host).size == 1 }
        waitFor("the check", 10_000) { state(host).dictionaryStatus is CheckStateReady }
        // With a dictionary the start opens on Home; its open_settings control leads to Settings.
        waitFor("Home", 10_000) { activity.host.find("open_settings") != null }
        press(activity, "open_settings")
        waitFor("the row", 10_000) { activity.host.print().contains("[dictionary_switch_animals]") }
        // This keeps only the dictionary rows, which lie between the list's tag and the rescan
        // button.
        val row = activity.host.print().substringAfter("[dictionary_item]").substringBefore("[rescan]")
        assertTrue(row, row.contains("\"Animals\"") && row.contains("\"DSL\"") && row.contains("\"3 entries\"") && row.contains("(on)"))
        assertEquals(listOf("cat", "catalog"), search("ca"))

        press(activity, "dictionary_switch_animals")
        waitFor("disabled", 10_000) { !installed(host)[0].enabled && activity.host.print().contains("(off)") }
        assertTrue(search("ca").isEmpty())
        // The enabled flag is written to the database apart from the UI state, so it is awaited on
        // its own.
        waitFor("the row disabled", 10_000) { runBlocking { getDatabase(app).dictionaryDao.all().single().enabled } == false }
        install("birds", "Birds", listOf("owl"))
        press(activity, "rescan")
        // The rescan must keep Animals disabled while it adds Birds.
        waitFor("the rescan", 10_000) { installed(host).map { it.metadata.title } == listOf("Animals", "Birds") && activity.host.print().contains("\"Birds\"") }
        assertFalse(installed(host)[0].enabled)
        assertTrue(search("ca").isEmpty())
        assertEquals(listOf("owl"), search("o"))
        // The service's scan after an import or a download keeps the flag too.
        runBlocking { ArchiveImportTask(app, Uri.EMPTY, Uri.EMPTY).reloadDictionary(app.getRepository(), folder.path) }
        // The order is Animals then Birds; only the second is enabled.
        assertEquals(listOf(false, true), app.getRepository().stateFlow.value.map { it.enabled })
        assertTrue(search("ca").isEmpty())
        press(activity, "dictionary_switch_animals")
        waitFor("enabled", 10_000) { installed(host)[0].enabled }
        assertEquals(listOf("cat", "catalog"), search("ca"))

        delete(activity, "animals")
        waitFor("deleted", 10_000) { installed(host).size == 1 && !activity.host.print().contains("dictionary_switch_animals") }
        // Deleting removes both the dictionary file and its index.
        assertFalse(File(folder, "animals.dsl").exists() || File(folder, "animals.idx").exists())
        // The remaining row's id is its file path.
        assertEquals(listOf(File(folder, "birds.dsl").path), runBlocking { getDatabase(app).dictionaryDao.all() }.map { it.id })
        delete(activity, "birds")
        // With no dictionary left, the check reports CheckStateEmpty.
        waitFor("empty", 10_000) { installed(host).isEmpty() && state(host).dictionaryStatus is CheckStateEmpty }
        assertTrue(runBlocking { getDatabase(app).dictionaryDao.all() }.isEmpty())

        install("fish", "Fish", listOf("cod"))
        // A truncated archive: the rescan removes it.
        val gzip = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(ByteArray(4096) { i -> i.toByte() }) } }
        val broken = File(folder, "broken.dsl.gz").apply { writeBytes(gzip.toByteArray().copyOf(40)) }
        press(activity, "rescan")
        waitFor("the rescan", 10_000) { installed(host).map { it.metadata.title } == listOf("Fish") && activity.host.print().contains("\"Fish\"") }
        assertFalse(broken.exists())
        assertTrue(File(folder, "fish.idx").isFile)
        // A single entry is labelled "1 entry", not "1 entries".
        assertTrue(activity.host.print().substringAfter("[dictionary_item]").contains("\"1 entry\""))
        assertEquals(listOf("cod"), search("c"))
    }

    @Test
    fun keepsThemeAndLanguageAcrossStarts() {
        val first = start()
        press(first, "theme")
        press(first, "theme_DARK")
        press(first, "language")
        press(first, "language_de")
        waitFor("stored", 10_000) { state(first.settings).theme == ThemeMode.DARK && state(first.settings).language == "de" }
        app.onTerminate()
        // The settings must be on disk, not only in memory, for the second start to read them
        // back.
        assertTrue(File(app.filesDir, "datastore/settings.preferences_pb").isFile)

        val second = start()
        waitFor("read back", 10_000) { second.themeMode == ThemeMode.DARK }
        waitFor("shown", 10_000) { state(second.settings).theme == ThemeMode.DARK && state(second.settings).language == "de" }
    }

    @Test
    fun sectionsExpandAndCollapse() {
        val activity = start()
        val screen = activity.host.print()
        for (key in listOf("about", "dictionaries", "theme", "language", "bottom-spacer")) assertTrue(screen, screen.contains("[section_$key]"))
        assertFalse(screen.contains("theme_DARK"))
        press(activity, "theme")
        assertTrue(state(activity.settings).isThemeExpanded)
        assertTrue(activity.host.print().contains("[theme_DARK]"))
        press(activity, "theme")
        assertFalse(state(activity.settings).isThemeExpanded || activity.host.print().contains("theme_DARK"))
        // The dictionaries section starts expanded; pressing it hides rescan.
        assertTrue(activity.host.print().contains("[rescan]"))
        press(activity, "dictionaries")
        assertFalse(activity.host.print().contains("[rescan]"))
    }
}
