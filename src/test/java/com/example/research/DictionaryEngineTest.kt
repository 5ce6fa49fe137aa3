package com.example.research

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ArticleReadTask
import unnamed.CacheStore
import unnamed.DictionaryRepository
import unnamed.IndexedFile
import unnamed.Paragraph
import unnamed.ReaderSearchTask
import unnamed.ReferenceSpan
import unnamed.ScanFailure
import unnamed.SearchResult
import unnamed.SuspendTask2
import unnamed.indexFile
import unnamed.indexRemaining

/** The dictionary engine through the repository the application makes: index, search, article. */
@RunWith(RobolectricTestRunner::class)
class DictionaryEngineTest {
    private val app = RuntimeEnvironment.getApplication() as ReSearchApplication
    private val folder = File(app.dependencies().dictionariesPath)

    private val animals = "#NAME \"Animals\"\n#INDEX_LANGUAGE \"English\"\n\ncat\n\t[m1][b]cat[/b] [p]n.[/p][/m]\n\t[m2][trn]a small pet[/trn], see [ref]dog[/ref][/m]\n" +
        "dog\n\t[m1]a [i]loyal[/i] pet[/m]\n"
    private val plants = "#NAME \"Plants\"\n\ncactus\n\t[m1]a plant of dry places[/m]\noak\n\t[m1]a tree[/m]\n"

    private fun scan(repo: DictionaryRepository): Unit = runBlocking {
        val files = repo.listDictionaries(folder.path)
        val pending = files.filter { repo.indexFile(it) == null }
        coroutineScope { repo.indexRemaining(this, pending, AtomicInteger(0), files, AtomicInteger(-1), AtomicLong(0L)) }
    }

    private fun search(repo: DictionaryRepository, indexed: IndexedFile, query: String): SearchResult? = runBlocking {
        withContext(Dispatchers.IO) { ReaderSearchTask(repo.cache.reader, query, indexed.indexPath).invoke(this) } as SearchResult?
    }

    @Test
    fun indexesSearchesAndReadsArticles() {
        val repo = app.getRepository()
        assertTrue(repo === app.getRepository())
        File(folder, "animals.dsl").writeBytes(byteArrayOf(0xFF.toByte(), 0xFE.toByte()) + animals.toByteArray(Charsets.UTF_16LE))
        GZIPOutputStream(FileOutputStream(File(folder, "plants.dsl.gz"))).use { it.write(plants.toByteArray()) }

        scan(repo)
        val indexed = repo.stateFlow.value.associateBy { File(it.localPath).name }
        assertEquals(setOf("animals.dsl", "plants.dsl.gz"), indexed.keys)
        assertEquals("Animals", indexed.getValue("animals.dsl").metadata.title)
        assertEquals(2, indexed.getValue("plants.dsl.gz").wordCount)
        assertTrue(File(folder, "animals.idx").exists())

        val cat = search(repo, indexed.getValue("animals.dsl"), "CA")!!
        assertEquals("cat", cat.headword)
        val cactus = search(repo, indexed.getValue("plants.dsl.gz"), "cac")!!
        assertEquals("cactus", cactus.headword)
        assertNull(search(repo, indexed.getValue("animals.dsl"), "cow"))

        val store = repo.cache.articleStore
        val text = runBlocking {
            ArticleReadTask(store, indexed.getValue("animals.dsl").localPath, cat.entryStart, (cat.entryEnd - cat.entryStart).toInt(), null).invoke(this) as String
        }
        assertEquals("\t[m1][b]cat[/b] [p]n.[/p][/m]\n\t[m2][trn]a small pet[/trn], see [ref]dog[/ref][/m]", text)
        assertTrue(CacheStore.readArticle(store, indexed.getValue("plants.dsl.gz").localPath, cactus.entryStart,
            (cactus.entryEnd - cactus.entryStart).toInt(), unnamed.TextEncoding(Charsets.UTF_8, 0))!!.contains("dry places"))

        @Suppress("UNCHECKED_CAST")
        // The body's leading tab is text of its own before the first [m1].
        val paragraphs = (runBlocking { SuspendTask2(4, null, text).invoke(this, null) } as List<Paragraph>).filter { it.text.text.isNotBlank() }
        assertEquals(listOf("cat n.", "a small pet, see dog"), paragraphs.map { it.text.text.trim() })
        assertEquals(1, paragraphs[1].indent)
        val reference = paragraphs[1].annotations.single() as ReferenceSpan
        assertEquals("dog", reference.text)
        assertEquals("dog", paragraphs[1].text.text.substring(reference.start, reference.end))
        assertTrue(paragraphs[0].text.spanStyles.any { (it.item as unnamed.SpanStyle).fontWeight != null })
    }

    @Test
    fun rebuildsOldIndexesAndReportsFailedBuilds() {
        val repo = app.getRepository()
        File(folder, "plants.dsl").writeText(plants)
        File(folder, "plants.idx").writeBytes(byteArrayOf(0, 0, 0, 3, 0, 0, 0, 2))
        File(folder, "broken.dsl.gz").writeBytes(byteArrayOf(0x1f, 0x8b.toByte(), 8, 0, 0, 0, 0, 0, 0, 3, 1, 2, 3))

        scan(repo)
        val plantsIndex = File(folder, "plants.idx")
        assertEquals(4, java.io.DataInputStream(plantsIndex.inputStream()).use { it.readInt() })
        assertEquals(listOf("plants.dsl"), repo.stateFlow.value.map { File(it.localPath).name })

        val broken = repo.listDictionaries(folder.path).single { it.name == "broken.dsl.gz" }
        val failure = runBlocking { repo.indexFile(broken, unnamed.TaskState({}, {}, {})) }
        assertTrue(failure is ScanFailure)
        assertTrue((failure as ScanFailure).error, failure.error.startsWith("Indexing failed: "))
        assertFalse(File(broken.indexPath).exists())
        assertFalse(File(broken.indexPath + ".tmp").exists())
    }
}
