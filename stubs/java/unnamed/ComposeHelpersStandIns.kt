// Stand-ins for the library pieces ComposeHelpers.kt's library part reaches: compose-foundation's BasicText (text elements,
// validateMinMaxLines, TextLinkScope and link measuring, selection ids and colours, background measuring, inline content),
// Popup (window host, its effects), Box, the layout/paint/draw elements, the text input session; material3's
// TypographyKeyTokens; compose-runtime's SlotReader and the restart lambdas; animation-core's converter lambdas;
// kotlinx-coroutines' IncompleteStateBox and JobSupport's Empty (BoolFlag); Okio's ByteString and Base64 alphabet; and values
// whose owner the file does not say (RadiusSpec, PaddingBox, CloseCode, GateConfig, EmptyStateValue, OffsetTable, HashTable,
// IntervalEntry). Nothing is measured, drawn or shown in a window in this build: the elements keep their arguments, the popup
// keeps its content and parameters.
@file:Suppress("INVISIBLE_REFERENCE")
package unnamed

import android.view.View
import androidx.collection.MutableLongObjectMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Density
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

enum class TextStyleToken { TitleLarge }

class RadiusSpec(@JvmField val value: Int)
class PaddingBox(@JvmField val value: Int)
class CloseCode(@JvmField val code: Int)
class GateConfig(@JvmField val value: Int)
class EmptyStateValue

/** The merged body of the file's composable singletons (kinds 7 and 14); what they compose is not in the tree. */
class ContentBody(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}

/** The merged lambdas of animation-core's VectorConverters; nothing animates in this build, so a value passes through. */
class ScaleKey(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

class IncompleteStateBox(@JvmField val value: Any?)

/** JobSupport's Empty state (private to kotlinx-coroutines): whether the job is active. */
class BoolFlag(@JvmField val isActive: Boolean)

class OffsetTable(@JvmField val offsets: IntArray, @JvmField val items: List<Any?>)

class HashTable(@JvmField val hashes: IntArray, @JvmField val keys: Array<Any?>, @JvmField val size: Int)

interface IntervalEntry {
    val start: Int
}

/** compose-runtime's SlotReader as a walk over its groups reads it: five ints a group, node groups and their nodes. */
interface TreeSource {
    val groups: IntArray

    fun isNode(group: Int): Boolean

    fun node(group: Int): Any?
}

// Text input: PlatformTextInputSession (its view) and the session's parameters.
interface LoaderHost {
    val view: View
}

class RequestSlot
class HandlerSlot
class UriState
class StreamSlot
class SlotLike

/** The input session's body: no input method runs in this build, so it waits until the session is cancelled. */
class LoadTask(
    @JvmField val mime: StreamSlot?, @JvmField val request: RequestSlot?, @JvmField val registry: HandlerSlot?,
    @JvmField val inputMethod: ComposeInputMethodManager, @JvmField val host: LoaderHost, @JvmField val inputFile: UriState,
    @JvmField val onResult: ((Any?) -> Any?)?, @JvmField val selection: (() -> Any?)?, @JvmField val query: SlotLike?,
    @JvmField val emitFailures: ((Any?) -> Any?)?, @JvmField val continuation: Any?
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing = awaitCancellation()
}

/** compose-foundation's validateMinMaxLines: both limits above zero, the minimum not above the maximum. */
fun validateMinMaxLines(minLines: Int, maxLines: Int) {
    require(minLines > 0 && maxLines > 0) { "both minLines $minLines and maxLines $maxLines must be greater than zero" }
    require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
}

// Modifier elements.
object DebugFlags {
    @JvmField var enabled = false
}

class DebugSemantics(@JvmField val state: EmptyStateValue) : Element
class DebugOverlay(@JvmField val bounds: () -> Any?) : Element
class ClickHandler(@JvmField val content: (Any?, Any?) -> Any?) : Element

/** compose-ui's LayoutElement (Modifier.layout): the measure block. */
class LayoutElement(@JvmField val measure: (Any?, Any?, Any?) -> Any?) : Element

/** compose-ui-graphics' ColorFilter. */
interface EffectKey

/** compose-ui's PainterElement (Modifier.paint): the painter and its colour filter. */
class KeyedEffect(@JvmField val painter: Painter, @JvmField val colorFilter: EffectKey?) : Element

/** compose-foundation's TextAnnotatedStringElement. */
class TextLayoutNode(
    @JvmField val text: AnnotatedString, @JvmField val style: TextStyleValue, @JvmField val fontResolver: FontFamilyResolver,
    @JvmField val onTextLayout: ((Any?) -> Any?)?, @JvmField val overflow: Int, @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int, @JvmField val minLines: Int, @JvmField val placeholders: List<*>?,
    @JvmField val onPlaceholdersMeasured: ((Any?) -> Any?)?, @JvmField val onTextUpdate: ((Any?) -> Any?)?
) : Element

/** compose-foundation's SelectableTextAnnotatedStringElement. */
class TextSelectionNode(
    @JvmField val text: AnnotatedString, @JvmField val style: TextStyleValue, @JvmField val fontResolver: FontFamilyResolver,
    @JvmField val onTextLayout: ((Any?) -> Any?)?, @JvmField val overflow: Int, @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int, @JvmField val minLines: Int, @JvmField val placeholders: List<*>?,
    @JvmField val onPlaceholdersMeasured: ((Any?) -> Any?)?, @JvmField val selection: TextSelection
) : Element

/** compose-foundation's TextStringSimpleElement. */
class SimpleTextNode(
    @JvmField val text: String, @JvmField val style: TextStyleValue, @JvmField val fontResolver: FontFamilyResolver,
    @JvmField val overflow: Int, @JvmField val softWrap: Boolean, @JvmField val maxLines: Int, @JvmField val minLines: Int
) : Element

// Measure policies.
object MeasurePolicies {
    @JvmField val TEXT: LayoutPolicy = object : LayoutPolicy {}
    @JvmField val BOX: LayoutPolicy = BoxLayouts.boxPolicy(null, false)
}

/** compose-foundation's TextMeasurePolicy: whether links are measured, and the placeholders' placements. */
class CombinedMeasurePolicy(@JvmField val kind: Int, @JvmField val shouldMeasureLinks: () -> Any?, @JvmField val placements: () -> Any?) :
    LayoutPolicy

// Selection.
object SelectionRegistryLocals {
    @JvmField val LOCAL = staticCompositionLocalOf<SelectionRegistrarImpl?> { null }
}

class SelectionColors(@JvmField val handle: Long, @JvmField val background: Long)

object SelectionColorsLocals {
    @JvmField val LOCAL = staticCompositionLocalOf { SelectionColors(0xFF4286F4L shl 32, 0x664286F4L shl 32) }
}

/** compose-foundation's SelectionController: the selectable's id in the registrar and its highlight colour. */
class TextSelection(@JvmField val selectableId: Long, @JvmField val registry: SelectionRegistrarImpl, @JvmField val background: Long) {
    /**
     * Empty in this stub, so the text takes no selection gestures; compose's controller modifier
     * adds them.
     */
    @JvmField val modifier: Modifier = EmptyModifier
}

/** The registrar's nextSelectableId (0 is the invalid id). */
class SelectableIdInit(@JvmField val registry: SelectionRegistrarImpl, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        var id = registry.incrementId.getAndIncrement()
        while (id == 0L) id = registry.incrementId.getAndIncrement()
        return id
    }
}

/** The selectable id's saver: an id is kept only while the registrar has a selection for it. */
class SaverSave(@JvmField val kind: Int, @JvmField val registry: SelectionRegistrarImpl) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, id: Any?): Any? =
        if ((registry.subselectionsState.value as MutableLongObjectMap<*>).containsKey(id as Long)) id else null
}

class SaverRestore(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = saved
}

// Links: TextLinkScope and LinksTextMeasurePolicy's pieces.
class TextPath(@JvmField val rect: FloatRect) {
    fun bounds(): FloatRect = rect
}

object RectUtils {
    @JvmStatic
    fun roundOut(rect: FloatRect): IntRect = IntRect(
        Math.floor(rect.left.toDouble()).toInt(), Math.floor(rect.top.toDouble()).toInt(),
        Math.ceil(rect.right.toDouble()).toInt(), Math.ceil(rect.bottom.toDouble()).toInt()
    )
}

/** compose-foundation's TextLinkScope: the text, the layout it was given, and its link children (not composed here). */
class LinkController(@JvmField val text: AnnotatedString) {
    @JvmField val layoutState: MutableState<Any?> = mutableStateOf(null)

    fun shouldMeasureLinks(): Boolean = layoutState.value != null

    fun textWithLinks(): AnnotatedString = text

    fun render(changed: Int, composer: Composer) {}

    companion object {
        /** The part of a link range the layout shows: nothing is laid out in this build, so all of it. */
        @JvmStatic
        fun rangeFor(range: AnnotatedString.Range, layout: TextLayoutResult): AnnotatedString.Range? = range
    }
}

class LinkRangeInfo(@JvmField val controller: LinkController, @JvmField val range: AnnotatedString.Range)
class LinkParentData(@JvmField val linkInfo: LinkRangeInfo)

/** TextRangeLayoutMeasureResult: a link child's size and where it goes. */
class MeasureSpec(@JvmField val width: Int, @JvmField val height: Int, @JvmField val placement: () -> Any?)

class EmptyPlacement(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = PositionHolder(0L)
}

class OffsetPlacement(@JvmField val kind: Int, @JvmField val bounds: IntRect) : () -> Any? {
    override fun invoke(): Any? = PositionHolder((bounds.left.toLong() shl 32) or (bounds.top.toLong() and 0xFFFFFFFFL))
}

class LinkCheck(@JvmField val controller: LinkController?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = controller?.shouldMeasureLinks() ?: false
}

class LinkTextProvider(@JvmField val kind: Int, @JvmField val controller: LinkController?, @JvmField val text: AnnotatedString) : () -> Any? {
    override fun invoke(): Any? = controller?.textWithLinks() ?: text
}

class ConstantProvider(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}

/** BasicText's onTextLayout: the links scope gets the layout, then the caller's callback. */
class LayoutCallback(@JvmField val controller: LinkController?, @JvmField val onTextLayout: ((Any?) -> Any?)?, @JvmField val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(layout: Any?): Any? {
        controller?.layoutState?.value = layout
        onTextLayout?.invoke(layout)
        return Unit
    }
}

class StateSetter(@JvmField val state: MutableState<Any?>?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state?.value = value
        return Unit
    }
}

object TextLayoutHelpers {
    @JvmStatic
    fun hasLinks(text: AnnotatedString): Boolean = text.annotations.any { it.item is LinkAnnotation }
}

/** compose-ui-text's StringAnnotation. */
class InlineContentTag(@JvmField val value: String) : ThemeSource

object InlineContentRenderer {
    @JvmField val EMPTY_PAIR: Pair<Any?, Any?> = Pair(emptyList<Any?>(), emptyList<Any?>())

    /** InlineChildren: the inline content's composables (none are given in this build). */
    @JvmStatic
    fun render(text: AnnotatedString, inlineContents: List<*>, composer: Composer, changed: Int) {}
}

/** Background text measuring: an executor the composition may provide; measuring is a no-op in this build. */
object TextPrefetch {
    @JvmField val EXECUTOR = staticCompositionLocalOf<Executor?> { null }

    @JvmStatic
    fun warmUp(text: AnnotatedString, style: TextStyleValue, fontResolver: FontFamilyResolver, placeholders: List<*>?, composer: Composer) {}

    @JvmStatic
    fun isLongText(length: Int): Boolean = length >= 1000
}

class PrefetchTask(
    @JvmField val style: TextStyleValue, @JvmField val direction: LayoutDir, @JvmField val text: String,
    @JvmField val density: Density, @JvmField val fontResolver: FontFamilyResolver, @JvmField val kind: Int
) : Runnable {
    override fun run() {}
}

// Popup.
/** The compose view inside the popup window: its parent composition and content. */
class PopupContentView {
    @JvmField var parentContext: CompositionContext? = null
    @JvmField val contentState: MutableState<Any?> = mutableStateOf(null)
    @JvmField var shouldCreate = false

    fun setParentCompositionContext(context: CompositionContext) {
        parentContext = context
    }

    fun compose() {}
}

/** The popup window a Popup adds: its parameters and content view; no window is shown in this build. */
class PopupWindowHost(
    @JvmField var onDismiss: () -> Any?, @JvmField var config: PopupProperties, @JvmField val view: View,
    @JvmField var layoutDirection: LayoutDir, @JvmField val density: Density, @JvmField val popupId: UUID
) {
    @JvmField val contentView = PopupContentView()
    @JvmField var dismissed = false

    fun update(onDismiss: () -> Any?, config: PopupProperties, layoutDirection: LayoutDir) {
        this.onDismiss = onDismiss
        this.config = config
        this.layoutDirection = layoutDirection
    }

    fun dismiss() {
        dismissed = true
    }
}

class PopupDispose(@JvmField val popup: PopupWindowHost, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        // This only marks the popup dismissed; compose's Popup also disposes the popup's
        // composition and removes its window on dispose.
        override fun dispose() = popup.dismiss()
    }
}

class PopupUpdate(
    @JvmField val popup: PopupWindowHost, @JvmField val onDismiss: () -> Any?, @JvmField val config: PopupProperties,
    @JvmField val layoutDirection: LayoutDir
) : () -> Any? {
    override fun invoke(): Any? {
        popup.update(onDismiss, config, layoutDirection)
        return Unit
    }
}

/** The popup's content: the latest content the Popup was given. */
class ContentWrapper(@JvmField val kind: Int, @JvmField val content: State<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content.value as ComposableLambda).invoke(composer, 0)
        }
    }
}

// Restart lambdas: each composes its function again with the same arguments.
class InlineTextRestart(
    private val text: AnnotatedString, private val modifier: Modifier, private val style: TextStyleValue,
    private val onTextLayout: ((Any?) -> Any?)?, private val overflow: Int, private val softWrap: Boolean, private val maxLines: Int,
    private val minLines: Int, private val inlineContent: Map<*, *>?, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = InlineTextContent(
        text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer,
        updateChangedFlags(changed or 1)
    )
}

class TextRestart(
    private val text: String, private val modifier: Modifier, private val style: TextStyleValue, private val overflow: Int,
    private val softWrap: Boolean, private val maxLines: Int, private val minLines: Int, private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = LinkifiedText(
        text, modifier, style, overflow, softWrap, maxLines, minLines, composer, updateChangedFlags(changed or 1), defaults
    )
}

class PopupRestart(
    private val onDismiss: () -> Any?, private val config: PopupProperties, private val content: ComposableLambda,
    private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        HostComposeView(onDismiss, config, content, composer, updateChangedFlags(changed or 1))
}

class TextBodyRestart(
    private val modifier: Modifier, private val text: AnnotatedString, private val onTextLayout: ((Any?) -> Any?)?,
    private val hasInline: Boolean, private val style: TextStyleValue, private val fontResolver: FontFamilyResolver,
    private val selection: TextSelection?, private val onTextUpdate: ((Any?) -> Any?)?, private val changed: Int, private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = TextBody(
        modifier, text, onTextLayout, hasInline, style, fontResolver, selection, onTextUpdate, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1)
    )
}

class WrapRestart(private val modifier: Modifier, private val content: (Any?, Any?) -> Any?, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        WrapInBox(modifier, content, composer, updateChangedFlags(changed or 1))
}

// Okio.
class ByteBlock(@JvmField val data: ByteArray) {
    fun size(): Int = data.size
}

object Base64Table {
    @JvmField val ALPHABET: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)
}
