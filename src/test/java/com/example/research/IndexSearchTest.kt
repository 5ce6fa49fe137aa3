package com.example.research

import java.io.DataOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SearchFailedException
import unnamed.SearchIndexReader
import unnamed.StringEncoder
import unnamed.searchIndex

/** Searching a version 4 .idx (the layout CacheStore's index kind writes) by prefix. */
@RunWith(RobolectricTestRunner::class)
class IndexSearchTest {
    private val app = RuntimeEnvironment.getApplication() as ReSearchApplication

    /** Entries sorted by key, with a checkpoint at the first and the third. */
    private fun writeIndex(file: File, entries: List<Pair<String, String>>) {
        // Each entry takes both strings with 2-byte headers, then 8 + 4 bytes. The offsets below
        // are only right if StringEncoder writes that layout.
        fun size(key: String, headword: String) = key.toByteArray().size + headword.toByteArray().size + 16
        val checkpoints = listOf(0, 2)
        // The header is three ints (12 bytes); each checkpoint takes 4 + 8 bytes plus its key with
        // a 2-byte string header. Here that is 12 + (6+14) + (7+14) = 53, so the first entry
        // starts at byte 53.
        var position = 12L + checkpoints.sumOf { entries[it].first.toByteArray().size + 14 }
        // This is a running sum of the entry sizes. "cactus" takes 6+6+16 = 28 bytes, so "cat"
        // starts at 53 + 28 = 81.
        val offsets = entries.map { e -> position.also { position += size(e.first, e.second) } }
        DataOutputStream(file.outputStream()).use { out ->
            val writer = StringEncoder(out)
            out.writeInt(4)
            out.writeInt(entries.size)
            out.writeInt(checkpoints.size)
            for (c in checkpoints) {
                out.writeInt(c)
                out.writeLong(offsets[c])
                writer.write(entries[c].first)
            }
            entries.forEachIndexed { i, e ->
                writer.write(e.first)
                writer.write(e.second)
                // Entry i gets i * 100, so "catalog", at index 2, carries the 200 checked below.
                out.writeLong(i * 100L)
                out.writeInt(50)
            }
        }
    }

    @Test
    fun findsWordsByPrefix() {
        val index = File(app.dependencies().dictionariesPath, "words.idx")
        writeIndex(index, listOf("cactus" to "Cactus", "cat" to "cat", "catalog" to "Catalog", "dog" to "Dog"))
        val reader = SearchIndexReader(app)
        runBlocking {
            // The leading space and the capitals must not stop the match.
            assertEquals(listOf("cat", "catalog"), searchIndex(" CAT", index.path, reader).map { it.key })
            val found = searchIndex("ca", index.path, reader)
            // The expected order is not the file's key order: "cat" comes ahead of "cactus".
            assertEquals(listOf("cat", "cactus", "catalog"), found.map { it.key })
            assertEquals(listOf("cat", "Cactus", "Catalog"), found.map { it.headword })
            assertEquals(200L, found[2].offset)
            assertEquals(listOf("dog"), searchIndex("do", index.path, reader).map { it.key })
            assertTrue(searchIndex("cow", index.path, reader).isEmpty())
            // A missing index must raise SearchFailedException, not give an empty list.
            assertTrue(runCatching { searchIndex("cat", File(index.parent, "missing.idx").path, reader) }.exceptionOrNull() is SearchFailedException)
        }
    }
}
