@file:Suppress("INVISIBLE_REFERENCE")
@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import com.example.research.R

/**
 * The Home screen (compiled form): a box with the window's constraints (tagged home) whose content, HomeLayoutContent,
 * picks the layout: from 600dp of width the wide one (the results beside the open article), else the compact one (the
 * search bar over the results of its query, or the message that stands for them, tagged search_message). Typing searches
 * (SearchViewModel.search), the clear button empties the query, pressing a result passes it to onSelect (the wide layout opens
 * it in place). The field follows the model's query when a search starts elsewhere (a reference pressed in an article).
 * settingsViewModel and onSettings are the root screen's (the settings view model and the way to Settings: the control tagged
 * open_settings runs onSettings).
 */
fun homeScreen(
    viewModel: SearchViewModel, settingsViewModel: SettingsViewModel?, onSettings: () -> Any?, onSelect: (Any?) -> Any?, composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1021520447)
    val current = CompiledComposables.collectAsState(viewModel.state, composer, 0).value as SearchState
    val query = CompiledComposables.collectAsState(viewModel.queryState, composer, 0)
    val article = CompiledComposables.collectAsState(viewModel.articleState, composer, 0)
    // Remembered once: built from the query at first composition. Later query changes reach the
    // field only through searchPane's check.
    var field = composer.rememberedValue()
    if (field === Composer.Empty) {
        val text = query.value as String
        // The cursor goes to the end with no selection: "cat" packs start 3 and end 3.
        field = TextFieldState(TextFieldCharSequence(text, RangeUtils.pack(text.length, text.length), null, null, null, null, 60))
        // Every edit in the field runs a search with the field's whole text.
        field.onValueChange = { value: Any? -> viewModel.search((value as TextFieldCharSequence).text.toString()) }
        composer.updateRememberedValue(field)
    }
    // Remembered with the scroll position the state held at first composition. Later scrollIndex
    // or scrollOffset values do not move it.
    var listState = composer.rememberedValue()
    if (listState === Composer.Empty) {
        listState = ListState(current.scrollIndex, current.scrollOffset)
        composer.updateRememberedValue(listState)
    }
    // Takes the new query as a String. The clear button passes "".
    val onQueryChange: (Any?) -> Any? = { viewModel.search(it as String) }
    // query and article pass as StateRead, so the content gets their value when it reads it, not a
    // copy taken here.
    val content = CompiledComposables.rememberComposableLambda(
        -1186406547,
        HomeLayoutContent(
            field as TextFieldState, true, listState as ListState, true, Pair(current.items, current.label), onQueryChange, onSettings,
            viewModel, onSelect, StateRead(query), StateRead(article)
        ),
        composer
    )
    boxWithConstraints(TestTags.testTag(EmptyModifier, "home"), content, composer)
    // endRestartGroup gives null when nothing read here can change. Then no restart is registered.
    composer.endRestartGroup()?.updateScope { c, _ ->
        homeScreen(viewModel, settingsViewModel, onSettings, onSelect, c, updateChangedFlags(changed or 1))
    }
}

/** A collected state as the Home content reads it. */
private class StateRead(private val state: State<Any?>) : State<Any?> {
    /**
     * Reads through on every access and keeps no copy.
     */
    override val value: Any?
        get() = state.value
}

/**
 * The compact Home layout (compiled form): the search pane alone. field is the search field (it follows query), results
 * the search's results and its message, onQueryChange takes a new query (the clear button's empty one), onSelect the
 * pressed result. CompactHomeLayoutRestart is its restart lambda.
 */
fun compactHomeLayout(
    field: TextFieldState, enabled: Boolean, listState: ListState, query: String, showSource: Boolean, results: Pair<*, *>,
    onQueryChange: (Any?) -> Any?, onSelect: (Any?) -> Any?, onSettings: () -> Any?, composer: Composer, changed: Int
) {
    composer.startRestartGroup(-1870812393)
    searchPane(field, enabled, listState, query, showSource, results, onQueryChange, onSelect, onSettings, composer)
    // The restart reruns the layout with the same arguments.
    composer.endRestartGroup()?.updateScope(
        CompactHomeLayoutRestart(field, enabled, listState, query, showSource, results, onQueryChange, onSelect, onSettings, changed)
            as (Composer, Int) -> Unit
    )
}

/**
 * The wide Home layout (compiled form): the search pane and the open article's pane (tagged article) side by side, one over
 * the other when the window is not wider than high (landscape false). A pressed result opens in place (onOpen), the
 * article's way back closes it (onClose) and its references search their word and open its article (onReference).
 */
fun wideHomeLayout(
    field: TextFieldState, enabled: Boolean, landscape: Boolean, listState: ListState, query: String, showSource: Boolean,
    article: ArticleState?, results: Pair<*, *>, onQueryChange: (Any?) -> Any?, onSettings: () -> Any?, onOpen: (Any?) -> Any?,
    onClose: () -> Any?, onReference: (Any?) -> Any?, composer: Composer, changed: Int
) {
    composer.startRestartGroup(-1512038119)
    // landscape true puts the panes side by side in a row, false stacks them in a column.
    val policy = if (landscape) {
        RowPolicies.rowPolicy(null, null, composer, 0)
    } else {
        ColumnPolicies.columnPolicy(null, null, composer, 0)
    }
    composer.startReusableNode()
    // A node is created on first composition and reused after that. Updater.set writes a value
    // only when it differs from the stored one.
    if (composer.inserting) composer.createNode(ComposeUiNode.constructor) else composer.useNode()
    Updater.set(ComposeUiNode.setMeasurePolicy, composer, policy)
    Updater.set(ComposeUiNode.setLocalMap, composer, composer.currentCompositionLocalMap)
    Updater.set(ComposeUiNode.setKeyHash, composer, composer.compoundKeyHash)
    Updater.set(ComposeUiNode.setModifier, composer, EmptyModifier)
    // The search pane is emitted first, so it comes before the article pane in the row or column.
    searchPane(field, enabled, listState, query, showSource, results, onQueryChange, onOpen, onSettings, composer)
    // Each branch has its own group. Opening or closing an article replaces the article pane
    // without shifting the search pane's slots.
    if (article != null) {
        composer.startReplaceGroup(-1511787420)
        ComposeUiNode.emit(TestTags.testTag(EmptyModifier, "article"), { c: Composer, _: Int ->
            articlePane(article, onClose, onReference, c)
        }, 0, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-1511683105)
        composer.endReplaceGroup()
    }
    // Closes the node started above. Both branches reach it.
    composer.endNode()
    composer.endRestartGroup()?.updateScope { c, _ ->
        wideHomeLayout(
            field, enabled, landscape, listState, query, showSource, article, results, onQueryChange, onSettings, onOpen, onClose,
            onReference, c, updateChangedFlags(changed or 1)
        )
    }
}

/** The search bar, the way to Settings and the results (or their message). */
private fun searchPane(
    field: TextFieldState, enabled: Boolean, listState: ListState, query: String, showSource: Boolean, results: Pair<*, *>,
    onQueryChange: (Any?) -> Any?, onSelect: (Any?) -> Any?, onSettings: () -> Any?, c: Composer
) {
    // The field is reset only when its text differs from the model's query. Typing that already
    // matches the query keeps the user's cursor. A reset puts the cursor at the end and replaces
    // the buffer, so further edits start from the new text.
    if (field.currentValue().text.toString() != query) {
        field.value = TextFieldCharSequence(query, RangeUtils.pack(query.length, query.length), null, null, null, null, 60)
        field.buffer = TextFieldBuffer(query, field.value.selection)
    }
    val items = results.first as List<*>
    val message = results.second as String
    val colors = c.consume(ColorScheme.LocalColorScheme)
    val clearLabel = StringResources.stringResource(R.string.search_clear, c)
    val settingsLabel = StringResources.stringResource(R.string.settings_title, c)
    val searchIcon = JobCheck.painterResource(R.drawable.ic_search, 0, c)
    val clearIcon = JobCheck.painterResource(R.drawable.ic_close, 0, c)
    // Clearing empties the model's query. The check above then empties the field on the next pass.
    val onCleared: () -> Any? = { onQueryChange.invoke("") }
    SearchBarContent(searchIcon, colors.onSurfaceVariant, colors.onSurface, field, enabled, onCleared, clearIcon, clearLabel)
        .invoke(c, 0)
    ComposeUiNode.emit(TestTags.testTag(EmptyModifier, "open_settings").then(LayoutNode.Click({ onSettings.invoke(); Unit })),
        { s: Composer, _: Int -> Texts.text(settingsLabel, null, 0L, 0L, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 1, null, s, 0, 0, 2) },
        0, c)
    // Results take precedence over the message. With no results and an empty message, nothing
    // shows under the bar.
    if (items.isNotEmpty()) {
        c.startReplaceGroup(-1870531370)
        // Unchecked cast: items must hold SearchResult values.
        SearchResults(items as List<SearchResult>, onSelect, EmptyModifier, listState, showSource, PaddingSpec.all(0f), c, 0)
        c.endReplaceGroup()
    } else {
        c.startReplaceGroup(-1870354012)
        if (message.isNotEmpty()) {
            Texts.text(message, TestTags.testTag(EmptyModifier, "search_message"), 0L, 0L, null, 0L, null, 0L, 1,
                true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)
        }
        c.endReplaceGroup()
    }
}

/** The wide layout's result callbacks over the main view model: kind 2 opens a result, kind 3 searches a word and opens it. */
class ResultOpenCallback(@JvmField val viewModel: SearchViewModel, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kind 2 expects a SearchResult. Every other kind takes the value as the word to search.
        if (kind == 2) {
            viewModel.openArticle(value as SearchResult)
        } else {
            viewModel.update(SearchAndLoadArticle(value as String))
        }
        return Unit
    }
}

/** The wide layout's way back over the main view model (kind 0): it leaves the article. */
class LeaveArticleAction(@JvmField val viewModel: SearchViewModel, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // kind is not read here: the action always sends ResetSignal.
        viewModel.update(ResetSignal.INSTANCE)
        return Unit
    }
}
