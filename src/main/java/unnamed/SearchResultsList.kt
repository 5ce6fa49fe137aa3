@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import java.util.Locale

// The app's part of the mixed file ComposeHelpers.kt (one Java facade, ComposeHelpers): the search results list and its rows, and
// the DSL headword label parsing (parseLinkLabel).

val DslTagNames = arrayOf(
    "/c",
    "'",
    "/'",
    "br",
    "p",
    "b",
    "i",
    "ref",
    "ex",
    "e",
    "trn",
    "com",
    "lang",
    "sup",
    "s",
    "sub",
    "u"
)

/**
 * Removes each "{...}" group that has a closing '}'. An unmatched '{' stays. With keepEmpty false,
 * "{}" is left in the text. For example, "a{x}b" becomes "ab".
 */
fun String.stripBraceGroups(keepEmpty: Boolean): String {
    var out: StringBuilder? = null
    var copyFrom = 0
    var i = 0
    while (i < length) {
        if (this[i] != '{') { i++; continue }
        val contentStart = i + 1
        // The first '}' ends the group, so nesting is not tracked. For example, "{a{b}c}" becomes
        // "c}".
        val braceEnd = indexOf('}', contentStart)
        // A '{' that is not removed advances only one character, so a later '{' inside it is still
        // examined.
        if (braceEnd < 0 || (!keepEmpty && braceEnd <= contentStart)) { i++; continue }
        // The builder is created only on the first removal, so text with nothing to strip returns
        // the same instance.
        if (out == null) out = StringBuilder(length)
        out.append(this, copyFrom, i)
        i = braceEnd + 1
        copyFrom = i
    }
    // Text with nothing removed is returned as the same instance, with no copy.
    return out?.append(this, copyFrom, length)?.toString() ?: this
}

/**
 * Removes each "[...]" tag that parseBracketEnd recognises; other '[' characters are kept. For
 * example, "x[b]y" becomes "xy".
 */
fun String.stripBracketGroups(): String {
    var out: StringBuilder? = null
    var copyFrom = 0
    var i = 0
    while (i < length) {
        if (this[i] == '[') {
            // parseBracketEnd returns -1 for an unrecognised tag, so end > i means a tag was
            // found.
            val end = parseBracketEnd(this, i)
            if (end > i) {
                if (out == null) out = StringBuilder(length)
                out.append(this, copyFrom, i)
                i = end
                copyFrom = i
                continue
            }
        }
        i++
    }
    return out?.append(this, copyFrom, length)?.toString() ?: this
}

/**
 * Out-of-range positions give false instead of throwing. An empty prefix matches at any index from
 * 0 to source.length.
 */
fun regionMatches(index: Int, source: String, prefix: String): Boolean {
    if (index < 0 || index + prefix.length > source.length) return false
    for (k in prefix.indices) {
        if (source[index + k] != prefix[k]) return false
    }
    return true
}

fun SearchResultRow(
    entry: SearchResult,
    index: Int,
    onSelect: (Any?) -> Any?,
    showSource: Boolean,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(2127838895)
    // Each parameter has a 3-bit slot of change flags: entry at 0x6, index at 0x30, onSelect at
    // 0x180 and showSource at 0xc00. When the caller gave no verdict, the composer compares the
    // value and sets 4 for changed or 2 for same, shifted to that slot.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(entry)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // onSelect is compared by instance, so a new lambda counts as a change.
        dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(showSource)) 2048 else 1024)
    }
    // If every slot says "same" (2 + 16 + 128 + 1024 = 1170) and force bit 1 is clear, the body
    // may be skipped.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val typographyLocal = TypographyKt.LocalTypography
        val titleStyle = (composer.consume(typographyLocal) as Typography).titleStyle
        val detailStyle = (composer.consume(typographyLocal) as Typography).detailStyle
        val detailColor = (composer.consume(ColorScheme.LocalColorScheme) as ColorScheme).onSurfaceVariant
        val tagged = ModifierExtensions.testTag(RowModifiers.DEFAULT, "search_result")
        var rowSemantics = composer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means nothing is stored yet, so the semantics block is made once per row.
        if (rowSemantics === empty) {
            rowSemantics = SemanticsBlock(12)
            composer.updateRememberedValue(rowSemantics)
        }
        val withSemantics = SemanticsModifiers.semantics(tagged, false, rowSemantics as (Any?) -> Any?)
        // The click lambda is rebuilt when entry or onSelect changes.
        val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === empty) {
            onClick = ResultRowClick(27, onSelect, entry)
            composer.updateRememberedValue(onClick)
        }
        val rowModifier = Paddings.padding(
            ModifierExtensions.clickable(withSemantics, false, null, onClick as () -> Any?, 15), 0.0f, 8.0f, 1
        )
        val rowPolicy = RowPolicies.rowPolicy(ModifierExtensions.START_ARRANGEMENT, Alignment.Top, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = ComposeUiNode.constructor
        composer.startReusableNode()
        // On first composition a new layout node is created. On recomposition the existing node is
        // reused and only its properties are set.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.setMeasurePolicy, composer, rowPolicy)
        Updater.set(ComposeUiNode.setLocalMap, composer, locals)
        Updater.set(ComposeUiNode.setKeyHash, composer, keyHash)
        Updater.apply(composer, ComposeUiNode.applyUpdate)
        Updater.set(ComposeUiNode.setModifier, composer, materialized)
        val title = entry.headword
        val fileName = entry.dictionaryName
        // The tag includes the index; for example, row 3 is tagged "search_result_row_3".
        val rowTag = "search_result_row_$index"
        val titleModifier = ModifierExtensions.testTag(EmptyModifier, rowTag)
        var titleSemantics = composer.rememberedValue()
        if (titleSemantics === empty) {
            titleSemantics = SemanticsBlock(13)
            composer.updateRememberedValue(titleSemantics)
        }
        Texts.text(
            title, SemanticsModifiers.semantics(titleModifier, false, titleSemantics as (Any?) -> Any?),
            0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110588
        )
        // Each branch has its own group key, so toggling showSource swaps the groups instead of
        // mixing their remembered values.
        if (showSource) {
            composer.startReplaceGroup(1011576214)
            val fileChanged = composer.changed(fileName)
            var label = composer.rememberedValue()
            if (fileChanged || label === empty) {
                // The ".dsl.dz" suffix is removed before ".dsl", so "x.dsl.dz" becomes "x".
                label = fileName.removeSuffix(".dsl.dz").removeSuffix(".dsl")
                composer.updateRememberedValue(label)
            }
            Texts.text(
                label as String, null, detailColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, detailStyle,
                composer, 0, 24960, 110586
            )
            composer.endReplaceGroup()
        } else {
            // An empty group keeps the group structure the same shape in both branches.
            composer.startReplaceGroup(1012025001)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // A null scope means nothing in the row can trigger a restart, so no restart lambda is
    // registered.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SearchRowRestart(entry, index, onSelect, showSource, changed) as (Composer, Int) -> Unit)
    }
}

fun SearchResults(
    state: List<SearchResult>,
    onSelect: (Any?) -> Any?,
    modifier: Modifier,
    listState: ListState,
    showSource: Boolean,
    padding: PaddingSpec,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1940675929)
    var dirty = if ((changed and 6) == 0) {
        // Bit 8 marks a state of unknown stability, which is compared by instance instead of by
        // equality.
        val stateChanged = if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)
        (if (stateChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(listState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(showSource)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 131072 else 65536)
    }
    // Six slots report "same" when the total is 0x12492 (74898); together with a clear force bit,
    // this allows a skip.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        composer.startDefaults()
        // When the caller marked defaults as already applied and they are still valid, the
        // defaults block is skipped.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val tagged = ModifierExtensions.testTag(modifier, "search_results")
        var listSemantics = composer.rememberedValue()
        val empty = Composer.Empty
        if (listSemantics === empty) {
            listSemantics = SemanticsBlock(9)
            composer.updateRememberedValue(listSemantics)
        }
        val listModifier = SemanticsModifiers.semantics(tagged, false, listSemantics as (Any?) -> Any?)
        val arrangement = ListArrangement(4.0f, ScaleLambda(1))
        // The item lambda depends on state, onSelect and showSource. A state whose stability is
        // unknown is compared by instance.
        val selectChanged = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(state))) or
            ((dirty and 0x70) == 32) or ((0xe000 and dirty) == 16384)
        var onItem = composer.rememberedValue()
        if (selectChanged || onItem === empty) {
            onItem = SearchResultItems(state, onSelect, showSource)
            composer.updateRememberedValue(onItem)
        }
        // listState's flags (0x1c00) shift right 6 into 0x70, and padding's (0x70000) shift right
        // 9 into 0x380, so the list sees whether they changed.
        LazyLists.renderList(
            ((dirty shr 6) and 0x70) or 0x6000 or ((dirty shr 9) and 0x380), 488, null, arrangement, null, null,
            onItem as (Any?) -> Any?, composer, listState, listModifier, padding, false
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SearchResultsRestart(state, onSelect, modifier, listState, showSource, padding, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Removes bracket tags and brace groups from the text, then trims it.
 */
fun String.normalizeLabel(): String {
    // Blank input becomes the empty string, even if it was only whitespace.
    if (isBlank()) return ""
    // Bracket tags are removed before brace groups, and empty "{}" pairs are removed too.
    return stripBracketGroups().stripBraceGroups(keepEmpty = true).trim()
}

// Returns the index just past the closing ']' of a recognised tag starting at startIndex, or -1.
fun parseBracketEnd(source: String, startIndex: Int): Int {
    // The tests run in a fixed order. First comes "c", then whitespace, then "in". Next come the
    // fixed names in DslTagNames, and last "m" followed by digits. A name matches only if
    // optional ASCII whitespace and then ']' follow it.
    val afterBracket = startIndex + 1
    // A '[' at the last position gives -1.
    if (afterBracket < source.length) {
        var cursor = -1
        if (source[afterBracket] == 'c') {
            var probe = startIndex + 2
            val wsStart = probe
            // At least one whitespace character must separate "c" from "in"; "[cin]" is not taken
            // by this branch.
            while (probe < source.length && isAsciiWhitespace(source[probe])) probe++
            if (probe != wsStart && regionMatches(probe, source, "in")) {
                probe += 2
                val end = skipSpacesToBracket(source, probe)
                if (end >= 0) cursor = end
            }
        }
        if (cursor >= 0) return cursor
        // The bound of 17 equals the size of DslTagNames, and names are tried in array order. For
        // example, "[b]" at index 0 returns 3, and "[/c ]" returns 5.
        for (index in 0 until 17) {
            val name = DslTagNames[index]
            // regionMatches checks the bounds, so a name running past the end simply fails.
            // Because ']' must follow the name, "[sub]" fails on "s" and then matches "sub".
            val nameEnd = if (regionMatches(afterBracket, source, name)) name.length + afterBracket else -1
            if (nameEnd >= 0) {
                val end = skipSpacesToBracket(source, nameEnd)
                if (end >= 0) return end
            }
        }
        // Any number of digits is accepted, including none. For example, "[m12]" returns 5 and
        // "[m]" returns 3.
        if (source[afterBracket] == 'm') {
            var probe = startIndex + 2
            while (probe < source.length && source[probe] in '0'..'9') probe++
            val end = skipSpacesToBracket(source, probe)
            if (end >= 0) return end
            return -1
        }
    }
    return -1
}

/**
 * Characters are tested one UTF-16 unit at a time, so a letter outside the BMP, made of
 * surrogates, is not counted.
 */
fun String.hasLetterOrDigit(): Boolean {
    for (i in 0 until length) {
        if (Character.isLetterOrDigit(this[i])) return true
    }
    return false
}

fun isAsciiWhitespace(c: Char): Boolean {
    // Only ASCII whitespace is matched; a no-break space, for example, is not.
    return c == ' ' || c == '\t' || c == '\n' || c == '\u000B' || c == '\u000C' || c == '\r'
}

/**
 * Returns the index just past ']' after skipping ASCII whitespace, or -1 if the next non-space
 * character is not ']' or the string ends.
 */
fun skipSpacesToBracket(s: String, startIndex: Int): Int {
    var idx = startIndex
    while (idx < s.length && isAsciiWhitespace(s[idx])) idx++
    return if (idx < s.length && s[idx] == ']') idx + 1 else -1
}

/**
 * Empty or whitespace-only input gives three empty fields. Text with no '{' or '[' is used as is
 * for the category and label, and lowercased with Locale.ROOT for searching.
 */
fun parseLinkLabel(raw: String): LinkLabel {
    val rawTrimmed = raw.trim()
    if (rawTrimmed.isEmpty()) return LinkLabel("", "", "")
    // A '[' alone is enough to send the text through the full parsing.
    val hasBraces = rawTrimmed.indexOf('{') != -1 || rawTrimmed.indexOf('[') != -1
    if (!hasBraces) return LinkLabel(rawTrimmed, rawTrimmed, rawTrimmed.lowercase(Locale.ROOT))

    // The first brace group with content holds the category.
    var categoryStr: String? = null
    var scan = 0
    while (scan < rawTrimmed.length) {
        if (rawTrimmed[scan] == '{') {
            val braceStart = scan + 1
            val braceEnd = rawTrimmed.indexOf('}', braceStart)
            // "{}" and an unmatched '{' are skipped. For example, "{}{n} cat" takes "n" as the
            // category.
            if (braceEnd > braceStart) {
                categoryStr = rawTrimmed.substring(braceStart, braceEnd)
                break
            }
        }
        scan++
    }

    // categoryParts holds the candidate fallback labels in priority order: the category first,
    // then the text outside the braces.
    val categoryParts = ArrayList<String>()
    val category: String
    if (categoryStr != null) {
        val bracketInCategory = categoryStr.indexOf('[')
        // Anything from a '[' inside the category onward is dropped.
        val trimmedCategory =
            (if (bracketInCategory >= 0) categoryStr.substring(0, bracketInCategory) else categoryStr).trim()
        if (trimmedCategory.isNotEmpty()) {
            categoryParts.add(trimmedCategory)
            category = trimmedCategory
        } else {
            category = ""
        }
        val baseLabel = rawTrimmed.stripBraceGroups(keepEmpty = false).trim()
        if (baseLabel.isNotEmpty()) categoryParts.add(baseLabel)
    } else {
        // With no category group, the whole trimmed text is both the category and the only
        // fallback.
        categoryParts.add(rawTrimmed)
        category = rawTrimmed
    }

    // Braces are removed but their contents kept, so text inside braces can form the label.
    val labelSource = if (rawTrimmed.indexOf('{') == -1 && rawTrimmed.indexOf('}') == -1) rawTrimmed else buildString {
        for (ch in rawTrimmed) if (ch != '{' && ch != '}') append(ch)
    }
    var bracketStart = -1
    for (i in labelSource.indices) {
        // The label is cut at the first recognised bracket tag; an unrecognised '[' stays in the
        // label.
        if (labelSource[i] == '[' && parseBracketEnd(labelSource, i) > i) {
            bracketStart = i
            break
        }
    }
    val rawLabel = if (bracketStart >= 0) labelSource.substring(0, bracketStart).trim() else labelSource.trim()
    var labelText = rawLabel.normalizeLabel()
    // If the label has no letter or digit, the category is tried, then each candidate in order. If
    // none has one either, the first non-empty normalised candidate is used, or else the empty
    // string.
    if (!labelText.hasLetterOrDigit()) labelText = category.normalizeLabel()
    if (!labelText.hasLetterOrDigit()) {
        labelText = categoryParts.asSequence()
            .map { it.normalizeLabel() }
            .firstOrNull { it.hasLetterOrDigit() }
            ?: labelText.ifEmpty {
                categoryParts.firstNotNullOfOrNull { it.normalizeLabel().takeIf { label -> label.isNotEmpty() } } ?: ""
            }
    }
    // The search key drops both brace and bracket groups, then is lowercased with Locale.ROOT so
    // it does not depend on the device locale.
    val categorySearch = rawTrimmed.stripBraceGroups(keepEmpty = true).stripBracketGroups().trim()
    // For example, "{n} cat" gives category "n", label "n cat" and search key "cat".
    return LinkLabel(category, labelText, categorySearch.lowercase(Locale.ROOT))
}
