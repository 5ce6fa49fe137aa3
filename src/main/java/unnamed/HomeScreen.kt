@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composer
import com.example.research.R

/**
 * The Home screen (compiled form): the search bar (SearchBarContent) over the results of its query (SearchResults), or the
 * message that stands for them (tagged search_message). Typing searches (CounterSource.search), the clear button empties
 * the query, pressing a result passes it to onSelect. The field follows the model's query when a search starts elsewhere (a
 * reference pressed in an article). importHost and onSettings are the root screen's (the settings view model and the way
 * to Settings: the control tagged open_settings runs onSettings).
 */
fun homeScreen(
    viewModel: CounterSource, importHost: ImportHost?, onSettings: ActionFunction, onSelect: ProgressListener, composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1021520447)
    val current = FlowCollect.collectAsState(viewModel.state, composer, 0).value as CounterState
    val query = FlowCollect.collectAsState(viewModel.tagState, composer, 0).value as String
    var field = composer.rememberedValue()
    if (field === Composer.Empty) {
        field = TextEditor(AnnotatedText(query, RangeUtils.pack(query.length, query.length), null, null, null, null, 60))
        field.onValueChange = { value: Any? -> viewModel.search((value as AnnotatedText).text.toString()) }
        composer.updateRememberedValue(field)
    }
    field as TextEditor
    if (field.currentValue().text.toString() != query) {
        field.value = AnnotatedText(query, RangeUtils.pack(query.length, query.length), null, null, null, null, 60)
        field.buffer = TextEditBuffer(query, field.value.selection)
    }
    var listState = composer.rememberedValue()
    if (listState === Composer.Empty) {
        listState = ListState(current.scrollIndex, current.scrollOffset)
        composer.updateRememberedValue(listState)
    }
    val colors = composer.consume(MaterialColors.LocalColorScheme)
    val clearLabel = StringResources.stringResource(R.string.search_clear, composer)
    val settingsLabel = StringResources.stringResource(R.string.settings_title, composer)
    val searchIcon = JobCheck.painterResource(R.drawable.ic_search, 0, composer)
    val clearIcon = JobCheck.painterResource(R.drawable.ic_close, 0, composer)
    val onCleared = ActionFunction { viewModel.search("") }
    ComposeNode.emit(TestTags.testTag(EmptyModifier, "home"), { c: Composer, _: Int ->
        SearchBarContent(searchIcon, colors.onSurfaceVariant, colors.onSurface, field, true, onCleared, clearIcon, clearLabel)
            .invoke(c, 0)
        ComposeNode.emit(TestTags.testTag(EmptyModifier, "open_settings").then(LayoutNode.Click({ onSettings.invoke(); Unit })),
            { s: Composer, _: Int -> Texts.text(settingsLabel, null, 0L, 0L, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 1, null, s, 0, 0, 2) },
            0, c)
        if (current.items.isNotEmpty()) {
            c.startReplaceGroup(-1870531370)
            SearchResults(current.items, onSelect, EmptyModifier, listState as ListState, true, PaddingSpec.all(0f), c, 0)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-1870354012)
            if (current.label.isNotEmpty()) {
                Texts.text(current.label, TestTags.testTag(EmptyModifier, "search_message"), 0L, 0L, null, 0L, null, 0L, 1,
                    true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)
            }
            c.endReplaceGroup()
        }
    }, 0, composer)
    composer.endRestartGroup()?.updateScope { c, _ ->
        homeScreen(viewModel, importHost, onSettings, onSelect, c, ComposeFlags.updateChangedFlags(changed or 1))
    }
}
