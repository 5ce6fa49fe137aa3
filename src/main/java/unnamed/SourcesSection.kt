package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.example.research.R

/**
 * The dictionary sources part of Settings: the added URL templates, a field for a new one that the form's check
 * (NameValidationTask) validates before AddDictionarySourcesAction adds it, the download of the sources, and cancel.
 */
object SourcesSection {
    private fun <T> remember(c: Composer, create: () -> T): T {
        val value = c.rememberedValue()
        if (value !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return create().also { c.updateRememberedValue(it) }
    }

    private fun node(c: Composer, modifier: Modifier, content: ((Composer) -> Unit)?) =
        ComposeNode.emit(modifier, content?.let { body -> { composer: Any?, _: Any? -> body(composer as Composer) } }, 0, c)

    private fun text(c: Composer, value: String, tag: String) =
        Texts.text(value, EmptyModifier.then(LayoutNode.TestTag(tag)), 0L, 0L, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)

    private fun button(c: Composer, tag: String, label: String, onClick: () -> Unit) =
        node(c, EmptyModifier.then(LayoutNode.TestTag(tag)).then(LayoutNode.Click({ onClick(); Unit }))) {
            Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 1, null, it, 0, 0, 2)
        }

    @JvmStatic
    fun show(c: Composer, context: Context, state: SettingsState, download: ProgressState, events: ProgressListener) {
        val typed = remember(c) { mutableStateOf("") }
        val errors = remember(c) { mutableStateMapOf<Any?, Any?>() }
        text(c, context.getString(R.string.settings_sources), "sources")
        state.dictionarySources.forEachIndexed { i, url -> text(c, url.toString(), "source_$i") }
        node(c, EmptyModifier.then(LayoutNode.TestTag("source_url")).then(LayoutNode.TextRecord(typed.value))
            .then(LayoutNode.ValueChange { typed.value = it.toString(); Unit }), null)
        errors[0]?.let { text(c, it.toString(), "source_error") }
        button(c, "add_source", context.getString(R.string.settings_add_source)) { add(context, state, typed, errors, events) }
        if (state.dictionarySources.isNotEmpty() && !download.isActive) {
            button(c, "download_sources", context.getString(R.string.settings_download_sources)) { events.invoke(DownloadLanguagesAction(emptyList())) }
        }
        if (download.isActive) button(c, "cancel_download", context.getString(R.string.settings_cancel_download)) { events.invoke(CancelDownloadAction.INSTANCE) }
    }

    private fun add(context: Context, state: SettingsState, typed: MutableState<String>, errors: SnapshotStateMap<Any?, Any?>, events: ProgressListener) {
        val messages = ErrorMessages(
            context.getString(R.string.source_error_empty), context.getString(R.string.source_error_duplicate_in_form),
            context.getString(R.string.source_error_duplicate), context.getString(R.string.source_error_duplicate_prefix),
            context.getString(R.string.source_error_invalid_protocol), context.getString(R.string.source_error_invalid_extension),
            context.getString(R.string.source_error_too_long), context.getString(R.string.source_error_invalid_url),
            context.getString(R.string.source_error_suspicious_characters),
        )
        val installed = state.dictionaries.map { (it as IndexedFile).name }.toSet()
        val items = listOf(NameItem(0L, EditorValue(KeyValue(typed.value), 0L, null)))
        NameValidationTask(errors, items, FocusOwnerImpl(), ProgressListener { urls ->
            events.invoke(AddDictionarySourcesAction(urls as List<*>))
            typed.value = ""
            Unit
        }, messages, mutableStateOf(emptyMap<String, String>()), state.dictionarySources, installed).invoke()
    }
}
