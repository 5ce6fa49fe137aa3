package com.example.research

import java.io.File
import java.io.FileOutputStream
import android.net.Uri
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ArchiveImportTask
import unnamed.ArticleLoaded
import unnamed.SearchViewModel
import unnamed.DictionaryRepository
import unnamed.IndexedFile
import unnamed.Paragraph
import unnamed.ReferenceSpan
import unnamed.ScanFailure
import unnamed.ScanSuccess
import unnamed.SearchResult
import unnamed.SavedStateHandle
import unnamed.SearchSuccess
import unnamed.SuspendTask
import unnamed.searchFiles

/** The dictionary engine through the repository the application makes: index, search, article. */
@RunWith(RobolectricTestRunner::class)
class DictionaryEngineTest {
    private val app = RuntimeEnvironment.getApplication() as ReSearchApplication
    private val folder = File(app.dependencies().dictionariesPath)

    private val animals = "#NAME \"Animals\"\n#INDEX_LANGUAGE \"English\"\n\ncat\n\t[m1][b]cat[/b] [p]n.[/p][/m]\n\t[m2][trn]a small pet[/trn], see [ref]dog[/ref][/m]\n" +
        "dog\n\t[m1]a [i]loyal[/i] pet[/m]\n"
    private val plants = "#NAME \"Plants\"\n\ncactus\n\t[m1]a plant of dry places[/m]\noak\n\t[m1]a tree[/m]\n"

    /**
     * The scan reloads everything in the dictionaries folder; the empty Uris mean no archive is
     * imported.
     */
    private fun scan(repo: DictionaryRepository) = runBlocking {
        assertTrue(ArchiveImportTask(app, Uri.EMPTY, Uri.EMPTY).reloadDictionary(repo, folder.path) is ScanSuccess)
    }

    /** The dictionary's match for the query, searched as the main view model searches (CoroutineBlocks.searchFiles). */
    private fun search(model: SearchViewModel, indexed: IndexedFile, query: String): SearchResult? = runBlocking {
        ((searchFiles(model, listOf(indexed), query) as SearchSuccess).value as List<*>).singleOrNull() as SearchResult?
    }

    /** The result's article, read and parsed as the view model opens it (SuspendTask kind 7, which parses with PayloadSuspendTask kind 4). */
    @Suppress("UNCHECKED_CAST")
    private fun read(model: SearchViewModel, result: SearchResult): List<Paragraph> = runBlocking {
        SuspendTask(model, result, 7).invoke(this)
        // The body's leading tab is text of its own before the first [m1].
        ((model.articleState.value as ArticleLoaded).blocks as List<Paragraph>).filter { it.text.text.isNotBlank() }
    }

    @Test
    fun indexesSearchesAndReadsArticles() {
        val repo = app.getRepository()
        // The application hands out a single repository.
        assertTrue(repo === app.getRepository())
        // UTF-16LE with a byte-order mark; the title assert below shows the scanner reads this
        // encoding.
        File(folder, "animals.dsl").writeBytes(byteArrayOf(0xFF.toByte(), 0xFE.toByte()) + animals.toByteArray(Charsets.UTF_16LE))
        GZIPOutputStream(FileOutputStream(File(folder, "plants.dsl.gz"))).use { it.write(plants.toByteArray()) }

        scan(repo)
        val indexed = repo.stateFlow.value.associateBy { File(it.localPath).name }
        // Keys keep the full file name, .gz included.
        assertEquals(setOf("animals.dsl", "plants.dsl.gz"), indexed.keys)
        assertEquals("Animals", indexed.getValue("animals.dsl").metadata.title)
        assertEquals(2, indexed.getValue("plants.dsl.gz").wordCount)
        assertTrue(File(folder, "animals.idx").exists())

        val model = SearchViewModel(app, repo, SavedStateHandle())
        // An upper-case query still finds "cat", so the search ignores case.
        val cat = search(model, indexed.getValue("animals.dsl"), "CA")!!
        assertEquals("cat", cat.headword)
        val cactus = search(model, indexed.getValue("plants.dsl.gz"), "cac")!!
        assertEquals("cactus", cactus.headword)
        assertNull(search(model, indexed.getValue("animals.dsl"), "cow"))

        assertEquals(listOf("a plant of dry places"), read(model, cactus).map { it.text.text.trim() })
        val paragraphs = read(model, cat)
        // Tags are stripped and only their text is kept: [p]n.[/p] leaves "n.".
        assertEquals(listOf("cat n.", "a small pet, see dog"), paragraphs.map { it.text.text.trim() })
        // The [m2] line gives the paragraph indent 1.
        assertEquals(1, paragraphs[1].indent)
        val reference = paragraphs[1].annotations.single() as ReferenceSpan
        assertEquals("dog", reference.text)
        // The reference span's offsets cover exactly the word it links to.
        assertEquals("dog", paragraphs[1].text.text.substring(reference.start, reference.end))
        // [b] gives the headword a span with a font weight.
        assertTrue(paragraphs[0].text.spanStyles.any { (it.item as unnamed.SpanStyle).fontWeight != null })
    }

    @Test
    fun rebuildsOldIndexesAndReportsFailedBuilds() {
        val repo = app.getRepository()
        File(folder, "plants.dsl").writeText(plants)
        // An index whose leading int is 3; after the scan it reads 4, so the old index was rebuilt
        // rather than reused.
        File(folder, "plants.idx").writeBytes(byteArrayOf(0, 0, 0, 3, 0, 0, 0, 2))
        // A .gz file whose content can't be unpacked, so its indexing fails.
        File(folder, "broken.dsl.gz").writeBytes(byteArrayOf(0x1f, 0x8b.toByte(), 8, 0, 0, 0, 0, 0, 0, 3, 1, 2, 3))

        scan(repo)
        val plantsIndex = File(folder, "plants.idx")
        assertEquals(4, java.io.DataInputStream(plantsIndex.inputStream()).use { it.readInt() })
        // The broken file is left out of the indexed list.
        assertEquals(listOf("plants.dsl"), repo.stateFlow.value.map { File(it.localPath).name })

        val broken = repo.listDictionaries(folder.path).single { it.name == "broken.dsl.gz" }
        // Indexed directly to get its failure result; the task callbacks do nothing.
        val failure = runBlocking { repo.indexFile(broken, unnamed.TaskState({}, {}, {})) }
        assertTrue(failure is ScanFailure)
        assertTrue((failure as ScanFailure).error, failure.error.startsWith("Indexing failed: "))
        // A failed build removes both its index and the temporary file.
        assertFalse(File(broken.indexPath).exists())
        assertFalse(File(broken.indexPath + ".tmp").exists())
    }
}
