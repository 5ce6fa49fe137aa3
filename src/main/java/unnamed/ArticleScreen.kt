@file:Suppress("INVISIBLE_REFERENCE")
@file:JvmName("ArticleScreens")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.mutableStateOf
import com.example.research.R

/**
 * The Article screen (compiled form): the way back to the search (return_to_search, onBack), the headword and its
 * dictionary, and the article's blocks (ArticleBlockContent, tagged article_block_N) whose references search their word
 * and open its article (SearchAndLoadArticle); while loading a message, on failure the error. Java callers reach it as
 * ArticleScreens.articleScreen.
 */
fun articleScreen(viewModel: SearchViewModel, onBack: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1499513335)
    // Reading the state value here makes this group recompose whenever articleState changes.
    val article = CompiledComposables.collectAsState(viewModel.articleState, composer, 0).value
    // The cast assumes every reference passes its word as a String.
    val onReference: (Any?) -> Any? = { word -> viewModel.update(SearchAndLoadArticle(word as String)) }
    ComposeUiNode.emit(TestTags.testTag(EmptyModifier, "article"), { c: Composer, _: Int ->
        articlePane(article, onBack, onReference, c)
    }, 0, composer)
    composer.endRestartGroup()?.updateScope { c, _ ->
        articleScreen(viewModel, onBack, c, updateChangedFlags(changed or 1))
    }
}

/**
 * The article's content (inside an article node): the way back (return_to_search, onBack), the headword and its dictionary
 * and its blocks, whose references go to onReference; while loading a message, on failure the error. The Article screen
 * and the wide Home layout show it.
 */
fun articlePane(article: Any?, onBack: () -> Any?, onReference: (Any?) -> Any?, c: Composer) {
    val loadingLabel = StringResources.stringResource(R.string.article_loading, c)
    ComposeUiNode.emit(TestTags.testTag(EmptyModifier, "return_to_search").then(LayoutNode.Click(onBack)), { c2: Composer, _: Int ->
        AppContentLambdas(7).invoke(null, c2, 0)
    }, 0, c)
    // Anything neither loaded nor an error, null included, shows the loading label.
    when (article) {
        is ArticleLoaded -> {
            // Each branch has its own replace-group key, so a state change replaces the old
            // content instead of reusing its slots.
            c.startReplaceGroup(-1337414230)
            Texts.text(article.headword, TestTags.testTag(EmptyModifier, "article_title"), 0L, 0L, null, 0L, null, 0L, 1, true,
                1, 1, null, c, 0, 0, 0)
            Texts.text(article.dictionaryName, null, 0L, 0L, null, 0L, null, 0L, 1, true, 1, 1, null, c, 0, 0, 2)
            val blocks = article.blocks
            for (index in blocks.indices) {
                // The movable group keyed by index keeps each block's remembered layout state tied
                // to its position across recompositions.
                c.startMovableGroup(-1337302104, index)
                var layout = c.rememberedValue()
                // The layout state is made on the first composition of a position and reused
                // afterwards.
                if (layout === Composer.Empty) {
                    layout = mutableStateOf(null)
                    c.updateRememberedValue(layout)
                }
                // A block is compact when the next block is a continuation paragraph, so the last
                // block never is. For example, [A, B(continuation)] makes A compact and B not.
                val compact = (blocks.getOrNull(index + 1) as Paragraph?)?.isContinuation == true
                ArticleBlockContent(blocks[index] as Paragraph, compact, index, layout as MutableState<*>, onReference, true)
                    .invoke(c, 0)
                c.endMovableGroup()
            }
            c.endReplaceGroup()
        }
        is ArticleError -> {
            c.startReplaceGroup(-1337148722)
            Texts.text(article.message, TestTags.testTag(EmptyModifier, "article_error"), 0L, 0L, null, 0L, null, 0L, 1, true,
                Int.MAX_VALUE, 1, null, c, 0, 0, 0)
            c.endReplaceGroup()
        }
        else -> {
            c.startReplaceGroup(-1337057315)
            Texts.text(loadingLabel, null, 0L, 0L, null, 0L, null, 0L, 1, true, 1, 1, null, c, 0, 0, 2)
            c.endReplaceGroup()
        }
    }
}
