package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.example.research.R

/*
 * The Settings screen in the compiled form of composables (explicit Composer; no compiler plugin): a column of the
 * sections SettingsRegistrar adds (about, dictionaries, theme, language, bottom spacer), each in a node tagged with its key.
 */

/** The settings list's builder (LazyListScope.item as SettingsRegistrar calls it): sections composed in the order added. */
class SettingsBuilder {
    @JvmField val sections = ArrayList<Pair<String, ComposableLambda>>()

    /**
     * contentType is ignored. The key must be unique among sections, because it becomes the
     * movable-group key when the screen composes them.
     */
    fun section(key: String, contentType: String, content: ComposableLambda) {
        sections.add(key to content)
    }
}

private fun node(composer: Composer, modifier: Modifier, content: ((Composer) -> Unit)?) =
    ComposeUiNode.emit(modifier, content?.let { body -> { c: Any?, _: Any? -> body(c as Composer) } }, 0, composer)

private fun text(composer: Composer, value: String, tag: String? = null) =
    Texts.text(value, tag?.let { EmptyModifier.then(LayoutNode.TestTag(it)) }, 0L, 0L, null, 0L, null, 0L, 1, true,
        Int.MAX_VALUE, 1, null, composer, 0, 0, if (tag == null) 2 else 0)

private fun tagged(tag: String, onClick: (() -> Unit)? = null): Modifier {
    val modifier = EmptyModifier.then(LayoutNode.TestTag(tag))
    // The click comes after the test tag, so tests find the clickable node by its tag.
    return if (onClick == null) modifier else modifier.then(LayoutNode.Click({ onClick(); Unit }))
}

/** A section's header: its title, pressed to expand or collapse it (PreferenceToggleAction). */
private fun header(composer: Composer, tag: String, title: String, expanded: Boolean, toggle: () -> Any?) =
    node(composer, tagged(tag) { toggle.invoke() }) { c -> text(c, title + if (expanded) " ▾" else " ▸") }

/** Kind 0 the theme (system, light, dark), kind 1 the language; the options show while the section is expanded. */
class SettingsSection(private val kind: Int, private val events: (Any?) -> Any?, private val context: Context,
                      private val state: SettingsUiState) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val theme = kind == 0
        val expanded = if (theme) state.isThemeExpanded else state.isLanguageExpanded
        header(c, if (theme) "theme" else "language", context.getString(if (theme) R.string.settings_theme else R.string.settings_language),
            expanded, PreferenceToggleAction(events, state, kind))
        // Keyed by expanded, so toggling replaces the options' slots instead of matching old ones
        // by position.
        c.startReplaceGroup(if (expanded) 1 else 0)
        if (expanded) {
            if (theme) {
                val names = context.resources.getStringArray(R.array.settings_theme_names)
                // names is indexed by enum ordinal. The array must list at least the three names
                // in ThemeMode order, or the lookup throws ArrayIndexOutOfBoundsException.
                ThemeMode.values().forEachIndexed { i, mode ->
                    option(c, "theme_${mode.name}", names[i], state.theme == mode) { events.invoke(ChangeThemeAction(mode)) }
                }
            } else {
                val codes = context.resources.getStringArray(R.array.settings_language_codes)
                val names = context.resources.getStringArray(R.array.settings_language_names)
                // names must be at least as long as codes and in the same order.
                codes.forEachIndexed { i, code ->
                    option(c, "language_$code", names[i], state.language == code) { events.invoke(SelectLanguageAction(code)) }
                }
            }
        }
        c.endReplaceGroup()
        return Unit
    }

    private fun option(c: Composer, tag: String, label: String, selected: Boolean, choose: () -> Unit) {
        // Keyed by tag, so an option keeps its slots if the options are reordered.
        c.startMovableGroup(tag.hashCode(), tag)
        node(c, tagged(tag, choose).then(Switches.Checked(selected))) { text(it, label) }
        c.endMovableGroup()
    }
}

/** The installed dictionaries as DictionaryItemView rows (the switch toggles one, its swiped-open action deletes it); rescan, import. */
class DictionariesSection(private val state: SettingsUiState, private val download: ProgressState, private val events: (Any?) -> Any?,
                          private val onImport: () -> Any?, private val pendingDelete: MutableState<Any?>,
                          private val loading: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val context = c.consume(CompositionLocals.localContext) as Context
        val expanded = state.isDictionariesExpanded
        header(c, "dictionaries", context.getString(R.string.settings_dictionaries), expanded, PreferenceToggleAction(events, state, 2))
        c.startReplaceGroup(if (expanded) 1 else 0)
        if (expanded) {
            if (loading) text(c, context.getString(R.string.settings_scanning), "dictionaries_scanning")
            // A missing label shows as an empty line.
            if (download.isActive) text(c, download.label ?: "", "dictionaries_progress")
            for (item in state.dictionaries) {
                val dictionary = item as IndexedFile
                // Rows are keyed by localPath, so a row's state, such as a swiped-open action,
                // follows its dictionary when others are removed or reordered.
                c.startMovableGroup(dictionary.localPath.hashCode(), dictionary.localPath)
                DictionaryItemView.DictionaryItem(dictionary, { events.invoke(ToggleDictionaryAction(dictionary.localPath)) },
                    { events.invoke(RemoveDictionaryAction(dictionary)) }, EmptyModifier, c, 0)
                c.endMovableGroup()
            }
            node(c, tagged("rescan") { events.invoke(RescanAction.INSTANCE) }) { text(it, context.getString(R.string.settings_rescan)) }
            node(c, tagged("import_dictionary") { onImport.invoke() }) { AppContentLambdas(9).invoke(null, it, 0) }
            SourcesSection.show(c, context, state, download, events)
        }
        c.endReplaceGroup()
        return Unit
    }
}

/**
 * The dictionary sources part of Settings: the added URL templates; Add source opens the form, URL fields (each labelled by
 * UrlHintLambda) that Add another URL lengthens, whose Add runs the form's check (SourceUrlValidationTask) over all of them
 * before AddDictionarySourcesAction adds them and Cancel closes it; the download of the sources, and cancel.
 */
object SourcesSection {
    private fun <T> remember(c: Composer, create: () -> T): T {
        val value = c.rememberedValue()
        // Composer.Empty means nothing is remembered in this slot yet. Calls to remember must come
        // in the same order on every composition.
        if (value !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return create().also { c.updateRememberedValue(it) }
    }

    /** A control whose content is one of AppContentLambdas's button contents. */
    private fun button(c: Composer, tag: String, content: Int, onClick: () -> Unit) =
        node(c, tagged(tag, onClick)) { AppContentLambdas(content).invoke(null, it, 0) }

    @JvmStatic
    fun show(c: Composer, context: Context, state: SettingsUiState, download: ProgressState, events: (Any?) -> Any?) {
        // The form's fields; none while it is closed.
        val fields = remember(c) { mutableStateListOf<String>() }
        val errors = remember(c) { mutableStateMapOf<Any?, Any?>() }
        text(c, context.getString(R.string.settings_sources), "sources")
        // The added sources in a group of their own, so that the form's group after them keeps its place when they change.
        c.startMovableGroup(-1, state.dictionarySources)
        state.dictionarySources.forEachIndexed { i, url -> text(c, url.toString(), "source_$i") }
        c.endMovableGroup()
        // Key 0 is the closed form and key 1 the open one, so opening or closing the form replaces
        // its slots.
        c.startReplaceGroup(if (fields.isEmpty()) 0 else 1)
        if (fields.isEmpty()) {
            button(c, "add_source", 8) { fields.add("") }
        } else {
            fields.forEachIndexed { i, url ->
                c.startMovableGroup(i, i)
                // Each field writes only its own index, so edits to one URL leave the others
                // alone.
                node(c, tagged("source_url_$i").then(LayoutNode.TextRecord(url)).then(LayoutNode.ValueChange { fields[i] = it.toString(); Unit })) {
                    UrlHintLambda(i).invoke(it, 0)
                }
                errors[i]?.let { text(c, it.toString(), "source_error_$i") }
                c.endMovableGroup()
            }
            button(c, "add_source_url", 11) { fields.add("") }
            // Cancel clears fields and errors together, so no stale message shows when the form
            // reopens.
            button(c, "sources_cancel", 12) { fields.clear(); errors.clear() }
            button(c, "sources_add", 13) { add(context, state, fields, errors, events) }
        }
        c.endReplaceGroup()
        // The download button and the cancel button exclude each other through download.isActive.
        if (state.dictionarySources.isNotEmpty() && !download.isActive) {
            // An empty list is passed with the action.
            node(c, tagged("download_sources") { events.invoke(DownloadLanguagesAction(emptyList())) }) {
                text(it, context.getString(R.string.settings_download_sources))
            }
        }
        if (download.isActive) button(c, "cancel_download", 10) { events.invoke(CancelDownloadAction.INSTANCE) }
    }

    private fun add(context: Context, state: SettingsUiState, fields: SnapshotStateList<String>, errors: SnapshotStateMap<Any?, Any?>, events: (Any?) -> Any?) {
        val messages = ErrorMessages(
            context.getString(R.string.source_error_empty), context.getString(R.string.source_error_duplicate_in_form),
            context.getString(R.string.source_error_duplicate), context.getString(R.string.source_error_duplicate_prefix),
            context.getString(R.string.source_error_invalid_protocol), context.getString(R.string.source_error_invalid_extension),
            context.getString(R.string.source_error_too_long), context.getString(R.string.source_error_invalid_url),
            context.getString(R.string.source_error_suspicious_characters),
        )
        // Installed dictionary names are passed to the check alongside the sources.
        val installed = state.dictionaries.map { (it as IndexedFile).name }.toSet()
        val items = fields.mapIndexed { i, url -> SourceUrlItem(i.toLong(), TextFieldValue(AnnotatedString(url), 0L, null)) }
        SourceUrlValidationTask(errors, items, FocusOwnerImpl(), { urls ->
            events.invoke(AddDictionarySourcesAction(urls as List<*>))
            // The form is cleared only in the success callback. When the check finds errors, the
            // fields stay open with their messages.
            fields.clear()
            Unit
        }, messages, mutableStateOf(emptyMap<String, String>()), state.dictionarySources, installed).invoke()
    }
}

/** The About entry: the app's version; pressed, it opens About. */
class AboutSection(private val context: Context, private val onAbout: () -> Any?, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        node(c, tagged("about") { onAbout.invoke() }) { r ->
            text(r, context.getString(R.string.settings_about))
            // getPackageInfo may throw, and versionName may be null. In either case no version
            // line is shown.
            val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
            if (version != null) text(r, version)
        }
        return Unit
    }
}

object SettingsContent {
    /** The space under the last section. */
    @JvmField val spacerContent = composableLambdaInstance(-1041716306, false, object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            // With null content, the node is emitted empty and only takes space.
            node(composer as Composer, tagged("bottom-spacer"), null)
            return Unit
        }
    })
}

object SettingsScreens {
    /** The Settings screen as AboutScreens calls it: the view model's state shown in sections; Back leaves it. */
    @JvmStatic
    fun settingsScreen(host: SettingsViewModel, onBack: () -> Any?, detailsVisible: Boolean, onAbout: () -> Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1284915937)
        val state = CompiledComposables.collectAsState(host.settingsUiState, c, 0).value as SettingsUiState
        val loading = CompiledComposables.collectAsState(host.isLoadingState, c, 0).value as Boolean
        // A progress that is missing or not a ProgressState shows as inactive.
        val progress = CompiledComposables.collectAsState(host.downloadProgress, c, 0).value as? ProgressState ?: ProgressState()
        var events = c.rememberedValue()
        // The handler is created once per slot. Later compositions reuse it and keep the first
        // host.
        if (events === Composer.Empty) {
            events = { action: Any? -> host.handleAction(action as SettingsAction) }
            c.updateRememberedValue(events)
        }
        // The pending state is remembered so it survives recomposition.
        var pending = c.rememberedValue()
        if (pending === Composer.Empty) {
            pending = mutableStateOf(null)
            c.updateRememberedValue(pending)
        }
        val activity = c.consume(CompositionLocals.localContext) as android.content.Context
        @Suppress("UNCHECKED_CAST")
        val registrar = SettingsRegistrar(host.getApplication<Application>(), onAbout, state, progress, events as (Any?) -> Any?,
            { com.example.research.DictionaryPicker.open(activity) }, pending as MutableState<Any?>, loading)
        val builder = SettingsBuilder()
        // The registrar fills the builder before the column is emitted, and sections are composed
        // in the order it added them.
        registrar.invoke(builder)
        node(c, tagged("settings_screen")) { col ->
            node(col, tagged("settings_back") { onBack.invoke() }) { text(it, host.getApplication<Application>().getString(R.string.settings_title)) }
            for ((key, content) in builder.sections) {
                // Keyed by section key, so a section keeps its slots if the order changes.
                col.startMovableGroup(key.hashCode(), key)
                node(col, tagged("section_$key")) { content.invoke(null, it, 0) }
                col.endMovableGroup()
            }
        }
        // endRestartGroup returns null when no state read here can trigger a restart. Otherwise
        // the screen re-runs with the same arguments, and changed or 1 marks the call as forced.
        c.endRestartGroup()?.updateScope { next, _ -> settingsScreen(host, onBack, detailsVisible, onAbout, next, changed or 1) }
    }
}
