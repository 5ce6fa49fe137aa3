package com.example.research

import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TextFieldCharSequence
import unnamed.ArticleBlockContent
import unnamed.SearchState
import unnamed.EmptyModifier
import unnamed.IconPainter
import unnamed.AnnotatedString
import unnamed.ListState
import unnamed.PaddingSpec
import unnamed.Paragraph
import unnamed.ReferenceSpan
import unnamed.SearchBarContent
import unnamed.SearchResult
import unnamed.SearchResults
import unnamed.TextFieldState
import unnamed.parseLinkLabel

/** The search bar, the results list and an article block on their own, composed on a ComposeHost. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    private fun compose(content: (Composer) -> Unit): ComposeHost {
        val host = ComposeHost(RuntimeEnvironment.getApplication())
        host.setContent { composer, _ -> content(composer) }
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun theBarEditsAndClearsItsFieldAndTheListPassesTheChosenResult() {
        val typed = ArrayList<String>()
        val query = mutableStateOf("")
        var cleared = 0
        val chosen = ArrayList<Any?>()
        val field = TextFieldState(TextFieldCharSequence("", 0L, null, null, null, null, 60))
        field.onValueChange = { value: Any? -> typed.add((value as TextFieldCharSequence).text.toString()); query.value = typed.last() }
        val results = listOf(SearchResult("cat", "/d/animals.dsl", "animals.dsl", 0, 10), SearchResult("cactus", "/d/plants.dsl.dz", "plants.dsl.dz", 5, 20))
        val host = compose { composer ->
            query.value
            SearchBarContent(IconPainter(R.drawable.ic_search), 0L, 0L, field, true, { cleared++; query.value = "" }, IconPainter(R.drawable.ic_close), "Clear")
                .invoke(composer, 0)
            SearchResults(results, { chosen.add(it) }, EmptyModifier, ListState(), true, PaddingSpec.all(0f), composer, 0)
        }
        host.change("search_field", "ca")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ca"), typed)
        val shown = host.print()
        // Rows show the file name without its extensions: "plants.dsl.dz" shows as "plants".
        assertTrue(shown, shown.contains("[search_field] \"ca\"") && shown.contains("[clear_search]") && shown.contains("[search_result_row_0] \"cat\"\n    \"animals\"") && shown.contains("[search_result_row_1] \"cactus\"\n    \"plants\""))
        host.press("search_result_row_1")
        assertEquals(listOf(results[1]), chosen)
        host.press("clear_search")
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing goes through the clear callback, not onValueChange, so typed still holds only
        // "ca".
        assertTrue(host.print(), host.print().contains("[search_field] \"\"") && host.find("clear_search") == null)
        assertEquals(1, cleared)
        assertEquals(listOf("ca"), typed)
    }

    @Test
    fun queriesTypedInARowShowTheLastOnesResults() {
        val app = RuntimeEnvironment.getApplication() as ReSearchApplication
        // There are 30000 entries so that a search takes long enough for the next query to cancel
        // it. Each headword reads "z<n>q".
        File(app.dependencies().dictionariesPath, "zeds.dsl").writeText("#NAME \"Zeds\"\n\n" + (0 until 30000).joinToString("") { "z${it}q\n\t[m1]$it[/m]\n" })
        StartScan.run(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivityTest.await(activity.host) { it.contains("[search_field]") }
        // Each newer query cancels the search before it; the last one, searched before, is found at once.
        for (word in listOf("1234", "2345", "3456")) {
            // For "1234" the queries are z, z1, z12, z123, z1234, z12345 and z1234 again. The last
            // one repeats a query searched before.
            for (query in listOf("z") + (1..4).map { "z" + word.take(it) } + listOf("z${word}5", "z$word")) {
                activity.host.change("search_field", query)
                // Queries arrive 3 ms apart, so their searches overlap.
                Thread.sleep(3)
            }
            MainActivityTest.await(activity.host) { it.contains("\"z${word}q\"") }
            // This gives a cancelled search time to post a late result. The assert then proves no
            // such result overwrote the last query's.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.host.print()
            assertTrue(shown, shown.contains("[search_field] \"z$word\"") && shown.contains("\"z${word}q\"") && !shown.contains("[search_message]"))
            assertEquals(SearchState("z$word", (activity.searchViewModel.state.value as SearchState).items, "", "", 0, 0), activity.searchViewModel.state.value)
        }
    }

    @Test
    fun anArticleBlockShowsItsTextAndPassesOnItsReferences() {
        val pressed = ArrayList<Any?>()
        // The span covers characters 17 up to 20 (end excluded) of the text, which is "dog".
        val block = Paragraph(AnnotatedString("a small pet, see dog"), 1, listOf(ReferenceSpan(17, 20, "dog")), false)
        val host = compose { composer ->
            ArticleBlockContent(block, false, 0, mutableStateOf<Any?>(null), { pressed.add(it) }, true).invoke(composer, 0)
        }
        // The reference is printed as a child, one level in, below its block.
        assertEquals("[article_block_0] \"a small pet, see dog\"\n  \"dog\" (clickable)\n", host.print())
        host.press("dog")
        assertEquals(listOf("dog"), pressed)
    }

    @Test
    fun headwordLabelsDropTheirTagsAndKeepTheirCategory() {
        // The braces give the category and stay in the label; the [m1] tag and the spaces are
        // dropped.
        val label = parseLinkLabel("  {n.} cat[m1] ")
        assertEquals("n.", label.category)
        assertEquals("n. cat", label.label)
        assertEquals("cat", label.searchKey)
        // The search key is lower-cased.
        assertEquals("dog", parseLinkLabel("Dog").searchKey)
    }
}
