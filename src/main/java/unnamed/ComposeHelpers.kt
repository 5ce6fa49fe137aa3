/*
 * Shared constants and markers, Compose text and popup composables written against the Composer
 * API, slot-table and sorted-list search helpers, a public-key pin builder and an HTTP header
 * filter. InlineTextContent and LinkifiedText both get an optional selection from the selection
 * registry local. They then either emit a layout node through createTextLayoutModifier or, for
 * annotated text with links or inline content, hand off to TextBody. Every remembered value
 * follows one pattern: read rememberedValue, rebuild it when its inputs changed or the slot is
 * Composer.Empty, then store it. Each composable ends its restart group and registers a restart
 * lambda, so it can recompose on its own.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

import android.os.Build
import android.view.View
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.internal.DispatchedContinuation
import okio.checkOffsetAndCount
import kotlin.coroutines.Continuation

/**
 * Bias -1 and 1 place content at the start and end edges of the available width, and
 * BiasAlignment.Horizontal mirrors the bias for right-to-left layout.
 */
val StartAlignment = BiasAlignment.Horizontal(-1.0f)
val EndAlignment = BiasAlignment.Horizontal(1.0f)
val DefaultTextStyle = TextStyleToken.TitleLarge
val DefaultShape = ShapeKeyTokens.CornerFull
val UnitFloat = 1.0f
/**
 * The integer is the group key handed to the Compose runtime, so the two lambdas keep separate
 * groups, and false builds them as untracked lambdas.
 */
val FastFloatSpec = composableLambdaInstance(-194832992, false, ContentBody(7))
val SlowFloatSpec = composableLambdaInstance(1883530686, false, ContentBody(14))
val SmallRadius = RadiusSpec(8)

val SurfaceHighestColor = ColorSchemeKeyTokens.SurfaceContainerHighest
val MediumShape = ShapeKeyTokens.CornerMedium
val SurfaceVariantColor = ColorSchemeKeyTokens.SurfaceVariant
const val DisabledAlpha = 0.38f
const val SixDp = 6.0f
const val UnitDp = 1.0f
val SmallSpacer = PaddingBox(2)
/**
 * Each marker is built once when this file's class initializes, so all code reading it sees the
 * same instance; the markers differ only by name, and all pass 5.
 */
val CompletingAlreadyMarker = NamedConstant("COMPLETING_ALREADY", 5)
val CompletingWaitingMarker = NamedConstant("COMPLETING_WAITING_CHILDREN", 5)
val CompletingRetryMarker = NamedConstant("COMPLETING_RETRY", 5)
val TooLateToCancelMarker = NamedConstant("TOO_LATE_TO_CANCEL", 5)
val SealedMarker = NamedConstant("SEALED", 5)
/**
 * FalseFlag and TrueFlag are single shared instances for the two boolean values.
 */
val FalseFlag = BoolFlag(false)
val TrueFlag = BoolFlag(true)
val NoOwnerMarker = NamedConstant("NO_OWNER", 5)

val CloseNormal = CloseCode(1000)
val ClosePolicyViolation: CloseCode = run {
    // The 1007 code is constructed but not kept.
    CloseCode(1007)
    // run yields its last expression, so ClosePolicyViolation holds the CloseCode built from 1008.
    CloseCode(1008)
}
val CloseProtocolError = CloseCode(1002)

val DefaultDispatcherGate = GateConfig(2)
val EmptyLongArray = LongArray(0)
/**
 * EmptyState is the shared value that applyOptionalModifier passes to DebugSemantics.
 */
val EmptyState = EmptyStateValue()

val ScalePairEnter = TwoWayConverter(ScaleKey(4), ScaleKey(21))
val ScalePairExit = TwoWayConverter(ScaleKey(5), ScaleKey(6))
val AlphaPairEnter = TwoWayConverter(ScaleKey(7), ScaleKey(8))
val AlphaPairExit = TwoWayConverter(ScaleKey(9), ScaleKey(10))
val OffsetPairEnter = TwoWayConverter(ScaleKey(11), ScaleKey(12))
val OffsetPairExit = TwoWayConverter(ScaleKey(13), ScaleKey(14))
val SizePairEnter = TwoWayConverter(ScaleKey(15), ScaleKey(16))
val SizePairExit = TwoWayConverter(ScaleKey(17), ScaleKey(18))
val RotatePairEnter = TwoWayConverter(ScaleKey(19), ScaleKey(20))

suspend fun LoaderHost.loadViewThenRun(
    request: RequestSlot?,
    registry: HandlerSlot?,
    inputFile: UriState,
    onResult: ((Any?) -> Any?)?,
    selection: (() -> Any?)?,
    mime: StreamSlot?,
    query: SlotLike?,
    emitFailures: ((Any?) -> Any?)?
): Nothing {
    // The input method manager is built from the host's view and passed to awaitLoadAndRender in
    // the sixth position, between selection and mime; every other argument is forwarded unchanged.
    val view = this.view
    val inputMethodManager = if (Build.VERSION.SDK_INT >= 34) {
        ComposeInputMethodManager(view)
    } else {
        ComposeInputMethodManager(view)
    }
    // awaitLoadAndRender never returns normally, which lets this function also declare Nothing.
    awaitLoadAndRender(
        request,
        registry,
        inputFile,
        onResult,
        selection,
        inputMethodManager,
        mime,
        query,
        emitFailures
    )
}

fun SlotWriter.checkSlotTable(index: Int, expected: Any?) {
    // dataIndex maps the group-relative index to a position in the slots array.
    val slotIndex = dataIndex(index)
    val actual = slots[slotIndex]
    // The slot is cleared to Composer.Empty before the comparison, so it ends up empty even when
    // the check below throws.
    slots[slotIndex] = Composer.Empty
    // The check uses identity (!==), not equals, so an equal but distinct object still counts as
    // out of sync.
    if (expected !== actual) {
        error("Slot table is out of sync (expected $expected, got $actual)")
    }
}

// Returns the index of the match, or the insertion point when there is none.
fun OffsetTable.binarySearchOffset(offset: Int): Int {
    // Searches offsets for offset + 1, bounded by items.size rather than offsets.size, so only the
    // first items.size entries take part. Example: offsets [0, 5, 9] with offset 4 searches for 5
    // and returns 1, while offset 6 searches for 7 and ends with lo = 2, the insertion point.
    val arr = offsets
    val target = offset + 1
    val lengthv = items.size
    var lo = 0
    var hi = lengthv - 1
    while (lo <= hi) {
        // ushr 1 halves the sum as an unsigned value, which keeps mid correct even if lo + hi
        // overflows Int.
        val mid = (lo + hi) ushr 1
        val d = arr[mid]
        val cmp = d.compareTo(target)
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    // On a miss, lo is the first index whose value exceeds the target, and it is returned as is
    // rather than negated, so both hits and misses come back non-negative.
    return lo
}

fun Modifier.applyOptionalModifier(
    on: Boolean,
    withSemantics: Boolean,
    indexBounds: () -> Any?
): Modifier {
    // Nothing is added unless on is true and DebugFlags.enabled is set; in every other case the
    // receiver comes back unchanged.
    if (!on || !DebugFlags.enabled) return this
    var m = this
    // The semantics element is chained before the overlay, so the overlay sits inside it in the
    // modifier chain.
    if (withSemantics) m = m.then(DebugSemantics(EmptyState))
    // indexBounds is handed to DebugOverlay without being invoked here.
    m = m.then(DebugOverlay(indexBounds))
    return m
}

fun Modifier.createTextLayoutModifier(
    text: AnnotatedString,
    style: TextStyleValue,
    onTextLayout: ((Any?) -> Any?)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    fontResolver: FontFamilyResolver,
    placeholders: List<*>?,
    onPlaceholdersMeasured: ((Any?) -> Any?)?,
    selection: TextSelection?,
    onTextUpdate: ((Any?) -> Any?)?
): Modifier {
    // Without a selection, the node receives onTextUpdate. With one, TextSelectionNode takes the
    // selection in that position and onTextUpdate is not passed on.
    if (selection == null) {
        val linkMod = TextLayoutNode(
            text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
            placeholders, onPlaceholdersMeasured, onTextUpdate
        )
        // EmptyModifier takes the position that selection.modifier holds in the other branch,
        // before the layout node.
        return this.then(EmptyModifier).then(linkMod)
    } else {
        val selMod = TextSelectionNode(
            text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
            placeholders, onPlaceholdersMeasured, selection
        )
        // selection.modifier is chained before the node, so it wraps the text layout element.
        return this.then(selection.modifier).then(selMod)
    }
}

/**
 * DispatchedContinuation supplies its own text. For other frames, if their toString throws, the class
 * name plus the identity hash is used instead.
 */
fun safeToString(frame: Continuation<*>): String {
    // A DispatchedContinuation's own toString is returned directly, without the identity suffix.
    if (frame is DispatchedContinuation<*>) return frame.toString()
    // The template calls frame.toString(), which runCatching guards. identityHex uses
    // System.identityHashCode, so the frame's own hashCode is never invoked in either branch.
    val asString = runCatching { "$frame@${frame.identityHex()}" }
    if (asString.exceptionOrNull() != null) return "${frame.javaClass.name}@${frame.identityHex()}"
    return asString.getOrThrow()
}

/**
 * Returns the receiver unchanged when it is not an IncompleteStateBox, or when the box's value is
 * null.
 */
fun Any?.unwrapHolder(): Any? {
    val h = this as? IncompleteStateBox ?: return this
    return h.value ?: this
}

/**
 * Lays out annotated text; text with inline content or links is handed to [TextBody].
 */
fun InlineTextContent(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyleValue,
    onTextLayout: ((Any?) -> Any?)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<*, *>?,
    composer: Composer,
    changed: Int
) {
    // Opens the restart group under a fixed key. endRestartGroup at the end must pair with it, and
    // the scope that call returns reruns only this function.
    composer.startRestartGroup(-1343466571)
    // Each parameter owns three bits of changed, starting at bit 1 for text. If the caller left
    // text's bits at zero, the composer is asked, and 4 means different while 2 means same.
    // Example: changed = 0 with a new text gives dirty = 4, and with the same text it gives 2.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    // modifier sits one slot higher, so its values are 32 and 16; style's values are 256 and 128,
    // and onTextLayout's are 2048 and 1024.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(style)) 256 else 128)
    }
    val flags = (if ((changed and 0xc00) == 0) {
        dirty or (if (composer.changedInstance(onTextLayout)) 2048 else 1024)
    } else {
        // The remaining parameter slots are filled without asking the composer, because the body
        // below never reads overflow, softWrap, maxLines, minLines or inlineContent.
        dirty
    }) or 0x36db6000
    var currentOverflow = overflow
    var currentSoftWrap = softWrap
    var currentMaxLines = maxLines
    var currentMinLines = minLines
    // The body runs when shouldExecute sees the masked bits differ from the all-same pattern
    // 306783378, or when the force bit is set. Otherwise the group is skipped and the caller's
    // inlineContent is kept for the restart lambda.
    val currentInlineContent: Map<*, *>?
    if (composer.shouldExecute((0x12492493 and flags) != 306783378, flags and 1)) {
        // Validates the limits the body actually uses, minimum 1 and maximum Int.MAX_VALUE, rather
        // than the caller's minLines and maxLines.
        validateMinMaxLines(1, Int.MAX_VALUE)
        // A null registry means no selection container is present, so selection stays null and no
        // selectable id is made.
        val registry = composer.consume(SelectionRegistryLocals.LOCAL) as SelectionRegistrarImpl?
        val empty = Composer.Empty
        val selection: TextSelection?
        if (registry != null) {
            // Each branch opens its own replace group with a distinct key, so the remembered slots
            // of the two paths never mix when the registry appears or disappears.
            composer.startReplaceGroup(1588268245)
            val background = (composer.consume(SelectionColorsLocals.LOCAL) as SelectionColors).background
            val inputs = arrayOf<Any?>(registry)
            // rememberSaveable keeps the selectable id across saved-state restore. Its init lambda
            // is itself remembered and is rebuilt only when the registry instance changes.
            val saver = Saver(4, SaverSave(2, registry), SaverRestore(12))
            val registryChanged = composer.changedInstance(registry)
            var init = composer.rememberedValue()
            if (registryChanged || init === empty) {
                init = SelectableIdInit(registry, 1)
                composer.updateRememberedValue(init)
            }
            val selectableId =
                (CompiledComposables.rememberSaveable(inputs, saver, init as () -> Any?, composer, 0) as Number).toLong()
            // The TextSelection is rebuilt when the id, the registry or the selection background
            // colour changes, and it is reused otherwise.
            val selectionChanged = composer.changed(selectableId) or composer.changed(registry) or
                composer.changed(background)
            var remembered = composer.rememberedValue()
            if (selectionChanged || remembered === empty) {
                remembered = TextSelection(selectableId, registry, background)
                composer.updateRememberedValue(remembered)
            }
            selection = remembered as TextSelection
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1588759409)
            composer.endReplaceGroup()
            selection = null
        }
        // Scans the annotations for an inline content range that overlaps the whole text [0,
        // length), and the first match ends the scan. A range outside the text, or one with
        // another tag or item type, does not count.
        val length = text.text.length
        val annotations = text.annotations
        var hasInline = false
        if (annotations != null) {
            val size = annotations.size
            for (index in 0 until size) {
                val range = annotations[index] as AnnotatedString.Range
                if (range.item is InlineContentTag && "androidx.compose.foundation.text.inlineContent" == range.tag &&
                    RangeUtils.intersects(0, length, range.start, range.end)
                ) {
                    hasInline = true
                    break
                }
            }
        }
        // Text with neither inline content nor links takes the lighter path that emits the layout
        // node here; all other text goes through TextBody.
        val hasLinks = TextLayoutHelpers.hasLinks(text)
        val fontFamilyResolver = composer.consume(CompositionLocals.FONT_RESOLVER) as FontFamilyResolver
        if (!hasInline && !hasLinks) {
            composer.startReplaceGroup(1589006262)
            // Warms the text layout for this text and style before the node is created; this path
            // has no placeholders.
            TextPrefetch.warmUp(text, style, fontFamilyResolver, null, composer)
            // The values 1, true, Int.MAX_VALUE and 1 are passed as overflow, softWrap, maxLines
            // and minLines, whatever the caller supplied.
            val layoutModifier = modifier.createTextLayoutModifier(
                text, style, onTextLayout, 1, true, Int.MAX_VALUE, 1,
                fontFamilyResolver, null, null, selection, null
            )
            val measurePolicy = MeasurePolicies.TEXT
            val keyHash = composer.compoundKeyHash.hashCode()
            val materialized = ModifierMaterializer.materialize(composer, layoutModifier)
            val locals = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.constructor
            // The node is created on first insertion and reused on recomposition. The Updater
            // calls then write the measure policy, locals, apply update, modifier and key hash
            // into it before endNode closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(ComposeUiNode.setMeasurePolicy, composer, measurePolicy)
            Updater.set(ComposeUiNode.setLocalMap, composer, locals)
            Updater.apply(composer, ComposeUiNode.applyUpdate)
            Updater.set(ComposeUiNode.setModifier, composer, materialized)
            Updater.set(ComposeUiNode.setKeyHash, composer, keyHash)
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1590022070)
            // (flags and 0xe) == 4 means text was reported different, which resets the remembered
            // state to the new text; otherwise the existing state and its current value are kept.
            val textChanged = (flags and 0xe) == 4
            var remembered = composer.rememberedValue()
            if (textChanged || remembered === empty) {
                remembered = mutableStateOf(text)
                composer.updateRememberedValue(remembered)
            }
            val ownerState = remembered as MutableState<Any?>
            // TextBody receives currentText, the state's value, rather than the text parameter.
            val currentText = ownerState.value as AnnotatedString
            val stateChanged = composer.changed(ownerState)
            var setter = composer.rememberedValue()
            if (stateChanged || setter === empty) {
                // The setter is remembered per state instance and handed to TextBody as
                // onTextUpdate.
                setter = StateSetter(ownerState, 5)
                composer.updateRememberedValue(setter)
            }
            val onTextUpdate = setter as (Any?) -> Any?
            val shifted = flags shl 6
            // Repacks the flags into TextBody's slot layout: each value's three change bits move
            // from their slot here to the slot of the same value in TextBody's signature, and
            // fixed slots are filled with constants. For example, modifier's bits 4-6 here shift
            // right by 3 to bits 1-3, which is TextBody's first slot.
            TextBody(
                modifier, currentText, onTextLayout, hasInline, style, fontFamilyResolver, selection, onTextUpdate,
                composer,
                ((flags shr 3) and 0x38e) or ((flags shr 12) and 0xe000) or ((flags shl 9) and 0x70000) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                    (shifted and 0x70000000),
                ((flags shr 21) and 0x380) or 0x6000
            )
            composer.endReplaceGroup()
        }
        // After running, the restart lambda gets the values the body actually used: an empty
        // inline content map, overflow 1, softWrap true, maxLines Int.MAX_VALUE and minLines 1.
        currentInlineContent = emptyMap<Any?, Any?>()
        currentOverflow = 1
        currentSoftWrap = true
        currentMaxLines = Int.MAX_VALUE
        currentMinLines = 1
    } else {
        // Skipping leaves the node and its remembered values as they were composed before.
        composer.skipToGroupEnd()
        currentInlineContent = inlineContent
    }
    // A null scope means nothing read in this group can trigger its recomposition, so no restart
    // lambda is registered.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(InlineTextRestart(
            text, modifier, style, onTextLayout, currentOverflow, currentSoftWrap, currentMaxLines,
            currentMinLines, currentInlineContent, changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Lays out a plain string; long strings are also handed to the background executor when one is provided.
 */
fun LinkifiedText(
    text: String,
    modifier: Modifier,
    style: TextStyleValue,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1040751001)
    // Uses the same three-bit slots as InlineTextContent: text, modifier and style fill slots 0 to
    // 2, with 4 for different and 2 for same.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(style)) 256 else 128)
    }
    var selection: TextSelection? = null
    // A set bit in defaults means the caller omitted that argument, so its slot is filled without
    // asking the composer and the default is applied in the body. Example: defaults = 0x30 omits
    // overflow and softWrap, adds 0x6000 and 0x30000 to dirty, and makes the body use overflow 1
    // and softWrap true.
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        // This slot is compared against a literal null.
        dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
    }
    val overflowDefault = defaults and 0x10
    if (overflowDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(overflow)) 16384 else 8192)
    }
    val softWrapDefault = defaults and 0x20
    if (softWrapDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(softWrap)) 131072 else 65536)
    }
    // maxLines has no default bit, so it is always compared.
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(maxLines)) 1048576 else 524288)
    }
    val minLinesDefault = defaults and 0x80
    if (minLinesDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(minLines)) 8388608 else 4194304)
    }
    // The 0x6000000 slot is filled without a check. Bit 0x200 of defaults fills the next slot the
    // same way; otherwise that slot is compared against null, through changed when bit 0x40000000
    // is clear and through changedInstance when it is set.
    var flags = dirty or 0x6000000
    if ((defaults and 0x200) != 0) {
        flags = dirty or 0x36000000
    } else if ((0x30000000 and changed) == 0) {
        val nullChanged = if ((0x40000000 and changed) == 0) composer.changed(null) else composer.changedInstance(null)
        flags = flags or (if (nullChanged) 536870912 else 268435456)
    }
    // The current values hold the arguments after defaults are applied, and the restart lambda
    // receives them.
    var currentOverflow = overflow
    var currentSoftWrap = softWrap
    var currentMinLines = minLines
    if (composer.shouldExecute((flags and 0x12492493) != 306783378, flags and 1)) {
        if (overflowDefault != 0) {
            currentOverflow = 1
        }
        if (softWrapDefault != 0) {
            currentSoftWrap = true
        }
        if (minLinesDefault != 0) {
            currentMinLines = 1
        }
        // Checks the effective minLines against maxLines after defaults are applied.
        validateMinMaxLines(currentMinLines, maxLines)
        // The selection setup matches InlineTextContent, except that SelectableIdInit gets 0
        // instead of 1 and the group keys differ.
        val registry = composer.consume(SelectionRegistryLocals.LOCAL) as SelectionRegistrarImpl?
        if (registry != null) {
            composer.startReplaceGroup(356423075)
            val background = (composer.consume(SelectionColorsLocals.LOCAL) as SelectionColors).background
            val inputs = arrayOf<Any?>(registry)
            val saver = Saver(4, SaverSave(2, registry), SaverRestore(12))
            val registryChanged = composer.changedInstance(registry)
            var init = composer.rememberedValue()
            val empty = Composer.Empty
            if (registryChanged || init === empty) {
                init = SelectableIdInit(registry, 0)
                composer.updateRememberedValue(init)
            }
            val selectableId =
                (CompiledComposables.rememberSaveable(inputs, saver, init as () -> Any?, composer, 0) as Number).toLong()
            val selectionChanged = composer.changed(selectableId) or composer.changed(registry) or
                composer.changed(background)
            var remembered = composer.rememberedValue()
            if (selectionChanged || remembered === empty) {
                remembered = TextSelection(selectableId, registry, background)
                composer.updateRememberedValue(remembered)
            }
            selection = remembered as TextSelection
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(356914239)
            composer.endReplaceGroup()
        }

        val fontFamilyResolver = composer.consume(CompositionLocals.FONT_RESOLVER) as FontFamilyResolver
        // With no executor, or with a text that isn't long, the background work is skipped.
        val executor = composer.consume(TextPrefetch.EXECUTOR) as Executor?
        if (executor != null && TextPrefetch.isLongText(text.length)) {
            // Layout direction and density are read only in this branch, so short strings and the
            // no-executor case never read them.
            composer.startReplaceGroup(1254298614)
            val direction = composer.consume(CompositionLocals.LAYOUT_DIRECTION) as LayoutDir
            val density = composer.consume(CompositionLocals.DENSITY) as Density
            // The task is handed off and not awaited, so composition goes on at once.
            try {
                executor.execute(PrefetchTask(style, direction, text, density, fontFamilyResolver, 0))
            } catch (e: RejectedExecutionException) {
                // The background work is optional; a busy executor is ignored.
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1255914055)
            composer.endReplaceGroup()
        }

        val layoutModifier: Modifier
        // With no selection registry, the lighter string node is used. With a selection, the text
        // is wrapped as AnnotatedString for the selectable layout.
        if (selection == null) {
            composer.startReplaceGroup(357875859)
            composer.endReplaceGroup()
            // This string node takes the caller's overflow and line settings, while
            // InlineTextContent's node always gets fixed ones.
            layoutModifier = modifier.then(
                SimpleTextNode(text, style, fontFamilyResolver, currentOverflow, currentSoftWrap, maxLines, currentMinLines)
            )
        } else {
            composer.startReplaceGroup(357232113)
            layoutModifier = modifier.createTextLayoutModifier(
                AnnotatedString(text), style, null, currentOverflow, currentSoftWrap, maxLines, currentMinLines,
                composer.consume(CompositionLocals.FONT_RESOLVER) as FontFamilyResolver, null, null, selection, null
            )
            composer.endReplaceGroup()
        }
        val measurePolicy = MeasurePolicies.TEXT
        val keyHash = composer.compoundKeyHash.hashCode()
        val materialized = ModifierMaterializer.materialize(composer, layoutModifier)
        val locals = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.constructor
        // Node emission matches InlineTextContent's light path: the node is created on insert,
        // reused on recomposition, and then each property is written.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.setMeasurePolicy, composer, measurePolicy)
        Updater.set(ComposeUiNode.setLocalMap, composer, locals)
        Updater.apply(composer, ComposeUiNode.applyUpdate)
        Updater.set(ComposeUiNode.setModifier, composer, materialized)
        Updater.set(ComposeUiNode.setKeyHash, composer, keyHash)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda carries the effective values together with the original changed and
    // defaults, so a rerun applies the same defaults again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextRestart(
            text, modifier, style, currentOverflow, currentSoftWrap, maxLines, currentMinLines, changed, defaults
        ) as (Composer, Int) -> Unit)
    }
}

fun HostComposeView(
    onDismiss: () -> Any?,
    config: PopupProperties,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(826668973)
    // onDismiss takes slot 0 (4 or 2) and config takes slot 1 (32 or 16). Unlike the text
    // composables, the composer is asked even when the caller already set these bits, and the
    // caller's bits are OR-ed in.
    val dirty = changed or (if (composer.changedInstance(onDismiss)) 4 else 2) or
        (if (composer.changed(config)) 32 else 16)
    // 146 (0x92) is the masked value when the first three slots are all marked same and the force
    // bit is clear; any other value runs the body.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val view = composer.consume(CompositionLocals.localView) as View
        val density = composer.consume(CompositionLocals.DENSITY) as Density
        val layoutDirection = composer.consume(CompositionLocals.LAYOUT_DIRECTION) as LayoutDir
        val parentContext = CompiledComposables.rememberCompositionContext(composer)
        // rememberUpdatedState lets the wrapped lambda, which is built only together with the
        // popup, still read the newest content on later recompositions.
        val currentContent = CompiledComposables.rememberUpdatedState(content, composer)
        val noInputs = arrayOf<Any?>()
        // The UUID factory is remembered once, and rememberSaveable then keeps the generated id
        // across saved-state restore, so the popup keeps one id for its lifetime.
        var uuidFactory = composer.rememberedValue()
        val empty = Composer.Empty
        if (uuidFactory === empty) {
            uuidFactory = { UUID.randomUUID() }
            composer.updateRememberedValue(uuidFactory)
        }
        val popupId = CompiledComposables.rememberSaveable(noInputs, uuidFactory as () -> Any?, composer, 48) as UUID
        val popupFlags = config.flags
        // The popup is rebuilt when the config flags, the view or the density change. Layout
        // direction and onDismiss are not part of this check; they reach the existing popup
        // through PopupUpdate instead.
        val viewChanged = composer.changed(view) or composer.changed(density)
        val inputsChanged = composer.changed(popupFlags) or viewChanged or composer.changed(null)
        var remembered = composer.rememberedValue()
        if (inputsChanged || remembered === empty) {
            val created = PopupWindowHost(onDismiss, config, view, layoutDirection, density, popupId)
            val wrapped = composableLambdaInstance(-1338939603, true, ContentWrapper(1, currentContent))
            val contentView = created.contentView
            // The parent composition context is set before compose(), so the popup's content
            // composes as a child of this composition and sees its locals.
            contentView.setParentCompositionContext(parentContext)
            contentView.contentState.value = wrapped
            contentView.shouldCreate = true
            contentView.compose()
            composer.updateRememberedValue(created)
            remembered = created
        }
        val popup = remembered as PopupWindowHost
        val popupChanged = composer.changedInstance(popup)
        var dispose = composer.rememberedValue()
        if (popupChanged || dispose === empty) {
            // PopupDispose is rebuilt for each new popup. DisposableEffect, keyed on the popup,
            // runs its cleanup when the popup instance changes or leaves the composition.
            dispose = PopupDispose(popup, 0)
            composer.updateRememberedValue(dispose)
        }
        CompiledComposables.DisposableEffect(popup, dispose as (Any?) -> Any?, composer)
        // (dirty and 0xe) == 4 and (dirty and 0x70) == 32 detect a new onDismiss and a new config,
        // and the layout direction is compared by its ordinal.
        val updateChanged = composer.changedInstance(popup) or ((dirty and 0xe) == 4) or
            ((dirty and 0x70) == 32) or composer.changed(layoutDirection.ordinal)
        var update = composer.rememberedValue()
        if (updateChanged || update === empty) {
            update = PopupUpdate(popup, onDismiss, config, layoutDirection)
            composer.updateRememberedValue(update)
        }
        // SideEffect runs the update after every successful composition of this group, so the
        // popup receives the current callbacks and direction even when it was not rebuilt.
        CompiledComposables.SideEffect(update as () -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PopupRestart(onDismiss, config, content, changed, 0) as (Composer, Int) -> Unit)
    }
}

fun TextBody(
    modifier: Modifier,
    text: AnnotatedString,
    onTextLayout: ((Any?) -> Any?)?,
    hasInline: Boolean,
    style: TextStyleValue,
    fontResolver: FontFamilyResolver,
    selection: TextSelection?,
    onTextUpdate: ((Any?) -> Any?)?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-2118572703)
    // Several slots here are compared against fixed values (an empty map, 1, true, Int.MAX_VALUE,
    // null) rather than against parameters, and those comparisons set their slot bits like any
    // other.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextLayout)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(hasInline)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(emptyMap<Any?, Any?>())) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(style)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(1)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(true)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(Int.MAX_VALUE)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(1)) 536870912 else 268435456)
    }
    // changed1 starts again at bit 1, with fontResolver in slot 0, selection in slot 1, then a
    // null slot, onTextUpdate, and another null slot.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(fontResolver)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(selection)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(null)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onTextUpdate)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        val nullChanged = if ((0x8000 and changed1) == 0) composer.changed(null) else composer.changedInstance(null)
        dirty1 = dirty1 or (if (nullChanged) 16384 else 8192)
    }
    // The body runs if any slot in either mask is marked different or the force bit is set;
    // 306783378 and 9362 are the all-same patterns of the two masks.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362, dirty and 1)) {
        val hasLinks = TextLayoutHelpers.hasLinks(text)
        val empty = Composer.Empty
        val controller: LinkController?
        if (hasLinks) {
            // The LinkController is remembered per text: (dirty and 0x70) == 32 means text was
            // reported different, which builds a new controller.
            composer.startReplaceGroup(145641571)
            val textChanged = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            if (textChanged || remembered === empty) {
                remembered = LinkController(text)
                composer.updateRememberedValue(remembered)
            }
            controller = remembered as LinkController
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(145707228)
            composer.endReplaceGroup()
            controller = null
        }
        // With links, the displayed text comes from the controller; without them, the provider
        // returns text unchanged. Both providers are rebuilt when text changes.
        val textProvider: () -> Any?
        if (TextLayoutHelpers.hasLinks(text)) {
            composer.startReplaceGroup(145905443)
            val providerChanged = ((dirty and 0x70) == 32) or composer.changed(controller)
            var remembered = composer.rememberedValue()
            if (providerChanged || remembered === empty) {
                remembered = LinkTextProvider(8, controller, text)
                composer.updateRememberedValue(remembered)
            }
            textProvider = remembered as () -> Any?
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(146002721)
            val textChanged = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            if (textChanged || remembered === empty) {
                remembered = ConstantProvider(4, text)
                composer.updateRememberedValue(remembered)
            }
            textProvider = remembered as () -> Any?
            composer.endReplaceGroup()
        }
        val inlinePair: Pair<Any?, Any?>
        var onPlaceholdersMeasured: ((Any?) -> Any?)? = null
        // With inline content, the placeholder and composable lists come from
        // InlineContentRenderer.EMPTY_PAIR; without it, both are null.
        if (hasInline) {
            inlinePair = InlineContentRenderer.EMPTY_PAIR
        } else {
            inlinePair = Pair(null, null)
        }
        val placeholders = inlinePair.first as List<*>?
        val inlineComposables = inlinePair.second as List<*>?
        val placeholderState: MutableState<Any?>?
        if (hasInline) {
            // The placeholder state is created once and then kept, and only the inline path uses
            // it.
            composer.startReplaceGroup(146318828)
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = mutableStateOf(null)
                composer.updateRememberedValue(remembered)
            }
            placeholderState = remembered as MutableState<Any?>
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(146406588)
            composer.endReplaceGroup()
            placeholderState = null
        }
        if (hasInline) {
            composer.startReplaceGroup(146499837)
            val stateChanged = composer.changed(placeholderState)
            var remembered = composer.rememberedValue()
            if (stateChanged || remembered === empty) {
                // onPlaceholdersMeasured is built from placeholderState, which the inline measure
                // policy below also reads through StateReader.
                remembered = StateSetter(placeholderState, 6)
                composer.updateRememberedValue(remembered)
            }
            onPlaceholdersMeasured = remembered as (Any?) -> Any?
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(146571260)
            composer.endReplaceGroup()
        }
        // Moves text's change bits from slot 1 (bits 4-6) down to bits 1-3 for
        // InlineContentRenderer.render. Example: a changed text sets 32 in dirty, and 32 shr 3 =
        // 4.
        val renderFlags = (dirty shr 3) and 0xe
        TextPrefetch.warmUp(text, style, fontResolver, placeholders, composer)
        // The provider's result is what gets laid out, while InlineContentRenderer still receives
        // the original text.
        val displayText = textProvider.invoke() as AnnotatedString
        val callbackChanged = ((dirty and 0x380) == 256) or composer.changedInstance(controller)
        var layoutCallback = composer.rememberedValue()
        if (callbackChanged || layoutCallback === empty) {
            // The layout callback is rebuilt when onTextLayout or the controller changes, and the
            // node gets this callback rather than onTextLayout itself.
            layoutCallback = LayoutCallback(controller, onTextLayout, 0)
            composer.updateRememberedValue(layoutCallback)
        }
        val layoutModifier = modifier.createTextLayoutModifier(
            displayText, style, layoutCallback as (Any?) -> Any?, 1, true, Int.MAX_VALUE, 1,
            fontResolver, placeholders, onPlaceholdersMeasured, selection, onTextUpdate
        )
        val measurePolicy: Any
        // Without inline content, the policy consults only the link check; with it,
        // CombinedMeasurePolicy also reads the placeholder state.
        if (!hasInline) {
            composer.startReplaceGroup(147750935)
            val controllerChanged = composer.changedInstance(controller)
            var check = composer.rememberedValue()
            if (controllerChanged || check === empty) {
                check = LinkCheck(controller, 0)
                composer.updateRememberedValue(check)
            }
            measurePolicy = LinksTextMeasurePolicy(check as () -> Any?)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(147927697)
            val controllerChanged = composer.changedInstance(controller)
            var check = composer.rememberedValue()
            if (controllerChanged || check === empty) {
                check = LinkCheck(controller, 1)
                composer.updateRememberedValue(check)
            }
            val stateChanged = composer.changed(placeholderState)
            var reader = composer.rememberedValue()
            if (stateChanged || reader === empty) {
                reader = StateReader(placeholderState, 3)
                composer.updateRememberedValue(reader)
            }
            measurePolicy = CombinedMeasurePolicy(1, check as () -> Any?, reader as () -> Any?)
            composer.endReplaceGroup()
        }
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, layoutModifier)
        val factory = ComposeUiNode.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.setMeasurePolicy, composer, measurePolicy)
        Updater.set(ComposeUiNode.setLocalMap, composer, locals)
        Updater.set(ComposeUiNode.setKeyHash, composer, keyHash)
        Updater.apply(composer, ComposeUiNode.applyUpdate)
        Updater.set(ComposeUiNode.setModifier, composer, materialized)
        // The links are rendered inside the node's group. Each branch opens its own replace group,
        // which the shared endReplaceGroup below closes.
        if (controller == null) {
            composer.startReplaceGroup(-433557001)
        } else {
            composer.startReplaceGroup(-291080374)
            controller.render(0, composer)
        }
        composer.endReplaceGroup()
        // inlineComposables is null whenever hasInline is false, so that path renders nothing.
        if (inlineComposables == null) {
            composer.startReplaceGroup(-433506223)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-433506222)
            InlineContentRenderer.render(text, inlineComposables, composer, renderFlags)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextBodyRestart(
            modifier, text, onTextLayout, hasInline, style, fontResolver, selection, onTextUpdate, changed, changed1
        ) as (Composer, Int) -> Unit)
    }
}

fun WrapInBox(
    modifier: Modifier,
    content: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1090521195)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    // 0x13 keeps the force bit and the same-bits of modifier and content, and 18 means both were
    // reported same.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The BOX policy is remembered once and never replaced, because no input here can change
        // it.
        var cachedMeasurePolicy = composer.rememberedValue()
        if (cachedMeasurePolicy === Composer.Empty) {
            cachedMeasurePolicy = MeasurePolicies.BOX
            composer.updateRememberedValue(cachedMeasurePolicy)
        }
        val measurePolicy = cachedMeasurePolicy as LayoutPolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = ComposeUiNode.constructor
        // contentFlags reduces to content's change bits moved from bits 4-6 to bits 1-3, which is
        // what content receives after shr 6 and 0xe; the other terms fall outside those bits.
        // Example: a content reported different sets 32 in dirty, and content is invoked with 4.
        val contentFlags =
            ((((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.setMeasurePolicy, composer, measurePolicy)
        Updater.set(ComposeUiNode.setLocalMap, composer, locals)
        Updater.set(ComposeUiNode.setKeyHash, composer, keyHash)
        Updater.apply(composer, ComposeUiNode.applyUpdate)
        Updater.set(ComposeUiNode.setModifier, composer, materialized)
        // content runs inside the node group, so any nodes it emits become children of this box.
        content.invoke(composer, (contentFlags shr 6) and 0xe)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(WrapRestart(modifier, content, changed) as (Composer, Int) -> Unit)
    }
}

fun filterVisibleHits(measurables: List<*>, isEnabled: () -> Any?): ArrayList<Pair<Any?, Any?>>? {
    // Returns null rather than an empty list when isEnabled yields false, and every measurable
    // must carry LinkParentData.
    if (isEnabled.invoke() as Boolean) {
        val out = ArrayList<Pair<Any?, Any?>>(measurables.size)
        val size = measurables.size
        for (i in 0 until size) {
            val measurable = measurables[i] as MeasurableItem
            val parentData = measurable.parentData()
            val linkInfo = (parentData as LinkParentData).linkInfo
            val controller = linkInfo.controller as LinkController
            val range = linkInfo.range as AnnotatedString.Range
            val layout = controller.layoutState.value as TextLayoutResult?
            val spec: MeasureSpec
            // Before the controller has a layout, or when the link range has no place in that
            // layout, the item is measured at 0 by 0 with an empty placement.
            if (layout == null) {
                spec = MeasureSpec(0, 0, EmptyPlacement(20))
            } else {
                val linkRange = LinkController.rangeFor(range, layout)
                if (linkRange == null) {
                    spec = MeasureSpec(0, 0, EmptyPlacement(21))
                } else {
                    // The bounds of the path around the link's characters are rounded outward to
                    // whole pixels. Their width and height become exact constraints, so the
                    // measured item covers the link's box.
                    val bounds = RectUtils.roundOut(layout.pathForRange(linkRange.start, linkRange.end).bounds())
                    val width = bounds.width()
                    val height = bounds.height()
                    spec = MeasureSpec(width, height, OffsetPlacement(8, bounds))
                }
            }
            val width = spec.width
            val height = spec.height
            val placed = measurable.measure(Constraints(width, width, height, height).value)
            // Each pair holds the measured item and the lambda that positions it.
            out.add(Pair(placed, spec.placement as () -> Any?))
        }
        return out
    }
    return null
}

fun removeRangeFrom(anchor: Int, rangeEnd: Int, list: MutableList<*>) {
    // A miss from binarySearchByStart comes back as -(insertion + 1), so -i - 1 recovers the
    // insertion point. Example: with starts [2, 5, 8, 12], anchor 6 and rangeEnd 10, the search
    // gives -3, so i = 2 and only the entry at 8 is removed before 12 stops the loop.
    var i = binarySearchByStart(anchor, list)
    if (i < 0) i = -i - 1
    // Removing at i shifts the next entry into i, so i never advances, and the loop relies on the
    // list being sorted by start.
    while (i < list.size && (list[i] as IntervalEntry).start < rangeEnd) list.removeAt(i)
}

fun Modifier.withClickHandler(handler: (Any?, Any?) -> Any?): Modifier {
    return this.then(ClickHandler(handler))
}

/**
 * The Integer constructor always makes a new object, so the result is never the cached instance
 * that autoboxing can return for small values.
 */
fun boxInt(value: Int): Int? = java.lang.Integer(value) as Int?

fun collectLeaves(reader: TreeSource, out: ArrayList<Any?>, start: Int) {
    // Each group takes five ints in groups, and the one at offset 3 is the group's size counted in
    // groups, itself included. A node group adds its node and returns without visiting its
    // children.
    val slot = reader.isNode(start)
    val groups = reader.groups
    if (slot) {
        out.add(reader.node(start))
        return
    }
    // Example: a group at 10 with size 4 covers 10 to 13. Children start at 11, and each step
    // jumps by the child's own size, so deeper groups are reached only through recursion.
    val end = groups[start * 5 + 3] + start
    var current = start + 1
    while (current < end) {
        collectLeaves(reader, out, current)
        current += groups[current * 5 + 3]
    }
}

fun binarySearchByStart(anchor: Int, list: List<*>): Int {
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val cmp = (list[mid] as IntervalEntry).start.compareTo(anchor)
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    // A miss returns -(lo + 1), which is negative even when lo is 0, and removeRangeFrom decodes
    // it.
    return -(lo + 1)
}

/**
 * System.identityHashCode ignores any overridden hashCode, and the hex string carries no leading
 * zeros.
 */
fun Any?.identityHex(): String = Integer.toHexString(System.identityHashCode(this))

fun findIndexInHashTable(
    searchTable: HashTable,
    key: Any?,
    hash: Int
): Int {
    val size = searchTable.size
    // An empty table returns -1, the insertion encoding for position 0.
    if (size == 0) return -1
    // hashes is sorted over its first size entries. An out-of-range access is treated as the table
    // changing while being read and is reported as ConcurrentModificationException.
    val index = try {
        searchTable.hashes.binarySearch(hash, 0, size)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative binarySearch result is already the insertion encoding and is returned as is, and
    // a hit whose key matches is returned directly.
    if (index < 0 || key == searchTable.keys[index]) {
        return index
    }
    // Equal hashes sit next to each other, so a matching key, if there is one, lies in the run
    // around index; the run is scanned forward first, then backward.
    var forward = index + 1
    while (forward < size && searchTable.hashes[forward] == hash) {
        if (key == searchTable.keys[forward]) return forward
        forward += 1
    }
    var back = index - 1
    while (back >= 0 && searchTable.hashes[back] == hash) {
        if (key == searchTable.keys[back]) return back
        back -= 1
    }
    // When no key matched, the result is the inverse of the first index after the run. Example: a
    // run at 3 and 4 gives forward = 5, so the function returns -6.
    return forward.inv()
}

fun String.isNotHopByHop(): Boolean {
    // Returns false for any of these eight header names regardless of case, and true for every
    // other name.
    return !"Connection".equals(this, ignoreCase = true)
        && !"Keep-Alive".equals(this, ignoreCase = true)
        && !"Proxy-Authenticate".equals(this, ignoreCase = true)
        && !"Proxy-Authorization".equals(this, ignoreCase = true)
        && !"TE".equals(this, ignoreCase = true)
        && !"Trailers".equals(this, ignoreCase = true)
        && !"Transfer-Encoding".equals(this, ignoreCase = true)
        && !"Upgrade".equals(this, ignoreCase = true)
}

fun Modifier.layout(measure: (Any?, Any?, Any?) -> Any?): Modifier {
    return then(LayoutElement(measure))
}

fun Modifier.withKeyedEffect(
    host: Painter,
    key: EffectKey?
): Modifier {
    return this.then(KeyedEffect(host, key))
}

@Throws(NoSuchAlgorithmException::class)
fun sha256PinOfCert(cert: X509Certificate): String {
    val builder = StringBuilder("sha256/")
    // The pin covers the certificate's encoded public key, not the whole certificate, so a
    // reissued certificate with the same key keeps the same pin.
    val encoded = cert.publicKey.encoded
    val length = encoded.size
    checkOffsetAndCount(encoded.size.toLong(), 0L, length.toLong())
    val keyBytes = encoded.copyOfRange(0, length)
    val keyBlock = ByteBlock(keyBytes)
    // getInstance can throw NoSuchAlgorithmException, which the @Throws annotation declares for
    // Java callers.
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(keyBytes, 0, keyBlock.size())
    val hash = digest.digest()
    ByteBlock(hash)
    val alphabet = Base64Table.ALPHABET
    // Every 3 input bytes become 4 output characters, rounded up. A SHA-256 digest is 32 bytes, so
    // out holds (32 + 2) / 3 * 4 = 44 bytes and fullEnd is 30.
    val out = ByteArray((hash.size + 2) / 3 * 4)
    val fullEnd = hash.size - hash.size % 3
    var read = 0
    var write = 0
    while (read < fullEnd) {
        val b0 = hash[read].toInt()
        val b1 = hash[read + 1].toInt()
        val b2 = hash[read + 2].toInt()
        read += 3
        // Splits the 24 bits of b0, b1 and b2 into four 6-bit indexes into the alphabet; and 0xff
        // undoes the sign extension of Kotlin's signed bytes.
        out[write] = alphabet[(b0 and 0xff) shr 2]
        out[write + 1] = alphabet[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
        out[write + 2] = alphabet[((b1 and 0xf) shl 2) or ((b2 and 0xff) shr 6)]
        out[write + 3] = alphabet[b2 and 0x3f]
        write += 4
    }
    // For a 32-byte digest the remainder is 2, so the last two bytes give three characters and one
    // '=' (61) pad. A remainder of 1 would give two characters and two pads, and 0 needs nothing.
    val remainder = hash.size - fullEnd
    if (remainder != 1) {
        if (remainder == 2) {
            val b0 = hash[read].toInt()
            val b1 = hash[read + 1].toInt()
            out[write] = alphabet[(b0 and 0xff) shr 2]
            out[write + 1] = alphabet[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
            out[write + 2] = alphabet[(b1 and 0xf) shl 2]
            out[write + 3] = 61.toByte()
        }
    } else {
        val b0 = hash[read].toInt()
        out[write] = alphabet[(b0 and 0xff) shr 2]
        out[write + 1] = alphabet[(b0 and 3) shl 4]
        out[write + 2] = 61.toByte()
        out[write + 3] = 61.toByte()
    }
    // The 44 encoded characters follow the sha256/ prefix.
    return builder.append(String(out, Charsets.UTF_8)).toString()
}

/**
 * Runs the session task in its own scope; it never returns normally.
 */
suspend fun LoaderHost.awaitLoadAndRender(
    request: RequestSlot?,
    registry: HandlerSlot?,
    inputFile: UriState,
    onResult: ((Any?) -> Any?)?,
    selection: (() -> Any?)?,
    inputMethodManager: ComposeInputMethodManager,
    mime: StreamSlot?,
    query: SlotLike?,
    emitFailures: ((Any?) -> Any?)?
): Nothing {
    // coroutineScope runs the task in its own scope and never returns normally, which matches the
    // Nothing return type.
    return coroutineScope(
        LoadTask(
            mime,
            request,
            registry,
            inputMethodManager,
            this,
            inputFile,
            onResult,
            selection,
            query,
            emitFailures,
            null
        )
    )
}
