// Stand-in for compose-ui's accessibility pieces that CacheStore's createNodeInfo (AndroidComposeViewAccessibilityDelegateCompat)
// reads: the semantics tree (SemanticsItem = SemanticsNode, SemConfig = SemanticsConfiguration, SemKeys/SemKeysExtra/SemActions =
// SemanticsProperties/SemanticsActions), the delegate (AccessibilityBridge), the host view, AccessibilityNodeInfoCompat (NodeInfoCompat,
// ActionCompat) and the text values it turns into spans. Nothing in the app builds semantics yet: the tree is empty.
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import java.util.Locale
import java.util.WeakHashMap

/** A semantics property key (keys of one name are the same key). */
data class SemKey(@JvmField val name: String) {
    override fun toString() = name
}

object SemKeys {
    @JvmField val COLLECTION_INFO = SemKey("CollectionInfo")
    @JvmField val CONTENT_DESCRIPTION = SemKey("ContentDescription")
    @JvmField val EDITABLE = SemKey("Editable")
    @JvmField val EDITABLE_TEXT = SemKey("EditableText")
    @JvmField val ERROR = SemKey("Error")
    @JvmField val FOCUSED = SemKey("Focused")
    @JvmField val HEADING = SemKey("Heading")
    @JvmField val HORIZONTAL_SCROLL = SemKey("HorizontalScrollAxisRange")
    @JvmField val LIVE_REGION = SemKey("LiveRegion")
    @JvmField val MAX_TEXT_LENGTH = SemKey("MaxTextLength")
    @JvmField val PANE_TITLE = SemKey("PaneTitle")
    @JvmField val PASSWORD = SemKey("Password")
    @JvmField val PROGRESS = SemKey("ProgressBarRangeInfo")
    @JvmField val ROLE = SemKey("Role")
    @JvmField val SELECTABLE_GROUP = SemKey("SelectableGroup")
    @JvmField val SELECTED = SemKey("Selected")
    @JvmField val SENSITIVE = SemKey("IsSensitiveData")
    @JvmField val SHAPE = SemKey("Shape")
    @JvmField val TEST_TAG = SemKey("TestTag")
    @JvmField val TEXT = SemKey("Text")
    @JvmField val TEXT_ENTRY_KEY = SemKey("IsTextEntryKey")
    @JvmField val TOGGLE_STATE = SemKey("ToggleableState")
    @JvmField val VERTICAL_SCROLL = SemKey("VerticalScrollAxisRange")
}

object SemKeysExtra {
    @JvmField val CLASS_NAME = SemKey("ClassName")
    @JvmField val RESOURCE_ID_FROM_TAG = SemKey("TestTagsAsResourceId")
}

object SemActions {
    @JvmField val CLICK = SemKey("OnClick")
    @JvmField val COLLAPSE = SemKey("Collapse")
    @JvmField val COPY = SemKey("CopyText")
    @JvmField val CUSTOM_ACTIONS = SemKey("CustomActions")
    @JvmField val CUT = SemKey("CutText")
    @JvmField val DISMISS = SemKey("Dismiss")
    @JvmField val EXPAND = SemKey("Expand")
    @JvmField val IME_ACTION = SemKey("PerformImeAction")
    @JvmField val LONG_CLICK = SemKey("OnLongClick")
    @JvmField val PASTE = SemKey("PasteText")
    @JvmField val SCROLL_BY = SemKey("ScrollBy")
    @JvmField val SET_PROGRESS = SemKey("SetProgress")
    @JvmField val SET_SELECTION = SemKey("SetSelection")
    @JvmField val SET_TEXT = SemKey("SetText")
    @JvmField val TEXT_LAYOUT = SemKey("GetTextLayoutResult")
}

/** SemanticsConfiguration: the properties a node sets. */
class SemConfig {
    @JvmField val props = HashMap<SemKey, Any?>()
    @JvmField var isMergingDescendants = false

    fun valueOf(key: SemKey): Any? = props[key] ?: throw IllegalStateException("Key not present: $key")
}

object ConfigLookup {
    @JvmStatic fun getOrNull(config: SemConfig, key: SemKey): Any? = config.props[key]
}

/** AccessibilityAction: a label and what it runs. */
class LabeledAction(@JvmField val label: String?, @JvmField val action: Function<*>?)

/** SemanticsNode: its id, configs, layout node and parent. */
class SemanticsItem(@JvmField val id: Int, @JvmField val layoutNode: UiNode, @JvmField val config: SemConfig) {
    @JvmField var parentNode: SemanticsItem? = null
    @JvmField val children = ArrayList<SemanticsItem>()
    @JvmField var fake = false
    private val coordinator = ItemCoordinator()

    fun unmergedConfig() = config
    /**
     * Both configs are the same object here; in Compose a merging node's merged config also holds
     * its descendants' properties.
     */
    fun mergedConfig() = config
    fun parent() = parentNode
    fun isFake() = fake
    fun isUnmergedLeaf() = children.isEmpty()
    fun coordinator() = coordinator

    class ItemCoordinator {
        @JvmField var transparent = false
        fun isTransparent() = transparent
    }

    companion object {
        @JvmStatic fun childrenOf(mask: Int, node: SemanticsItem): List<Any?> = node.children
    }
}

/** The delegate's record of a visible node. */
class SemanticsEntry(@JvmField val node: SemanticsItem, @JvmField val bounds: Rect)

/** AccessibilityNodeInfoCompat over the platform node info. */
class NodeInfoCompat(@JvmField val info: AccessibilityNodeInfo) {
    @JvmField var parentId = -1
    @JvmField var virtualId = -1

    fun setClassName(name: CharSequence?) = info.setClassName(name)
    fun addAction(action: ActionCompat) = info.addAction(action.action)
    fun getText(): CharSequence? = info.text
}

/** AccessibilityNodeInfoCompat.AccessibilityActionCompat. */
class ActionCompat(label: CharSequence?, id: Int) {
    @JvmField val action = AccessibilityNodeInfo.AccessibilityAction(id, label)

    constructor(action: Any?, id: Int, label: CharSequence?, command: Any?) : this(label, id)

    companion object {
        @JvmField val FOCUS = ActionCompat(null, 1)
        @JvmField val CLEAR_FOCUS = ActionCompat(null, 2)
        @JvmField val SCROLL_FORWARD = ActionCompat(null, 4096)
        @JvmField val SCROLL_BACKWARD = ActionCompat(null, 8192)
        @JvmField val SCROLL_UP = ActionCompat(null, android.R.id.accessibilityActionScrollUp)
        @JvmField val SCROLL_DOWN = ActionCompat(null, android.R.id.accessibilityActionScrollDown)
        @JvmField val SCROLL_LEFT = ActionCompat(null, android.R.id.accessibilityActionScrollLeft)
        @JvmField val SCROLL_RIGHT = ActionCompat(null, android.R.id.accessibilityActionScrollRight)
    }
}

object AccessibilityApi34 {
    @JvmStatic fun isRequestFromAccessibilityTool(manager: AccessibilityManager): Boolean = manager.isRequestFromAccessibilityTool
    @JvmStatic fun setDataSensitive(info: AccessibilityNodeInfo, sensitive: Boolean) = info.setAccessibilityDataSensitive(sensitive)
}

/** AnnotatedString.Range. */
class RangeItem(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)

/** The annotated text of a node: text, span styles, annotations and links. */
class AnnotatedValue(@JvmField val text: String, @JvmField val styles: List<Any?>?, @JvmField val annotations: List<Any?>?, private val linkRanges: List<Any?>) {
    fun links(length: Int): List<Any?> = linkRanges.filter { (it as RangeItem).end <= length }
}

/** A colour as a span style holds it (TextForegroundStyle). */
interface ColorProvider {
    fun color(): Long
}

class FixedColor(private val value: Long) : ColorProvider {
    override fun color() = value
}

class NoColor private constructor() : ColorProvider {
    override fun color() = 16L

    companion object {
        @JvmField val INSTANCE = NoColor()
    }
}

object ColorValues {
    @JvmStatic fun equal(first: Long, second: Long) = first == second
}

/** FontWeight. */
class FontWeightValue(@JvmField val weight: Int) {
    companion object {
        @JvmField val NORMAL = FontWeightValue(400)
        @JvmField val BOLD = FontWeightValue(700)
    }
}

class FontStyleValue(@JvmField val value: Int)
class TextScale(@JvmField val scaleX: Float)
class DecorationValue(@JvmField val mask: Int)

/** SpanStyle as the node's text carries it. */
class TextStyleSpan(
    @JvmField val color: ColorProvider, @JvmField val fontSize: Long, @JvmField val weight: FontWeightValue?,
    @JvmField val fontStyle: FontStyleValue?, @JvmField val scale: TextScale?, @JvmField val locale: Locale?,
    @JvmField val background: Long, @JvmField val decoration: DecorationValue?,
)

class VerbatimAnnotation(@JvmField val verbatim: String)
class UrlAnnotationItem(@JvmField val url: String)
open class LinkItem
class UrlLink(@JvmField val url: String) : LinkItem()

class LinkClickSpan(@JvmField val link: LinkItem) : ClickableSpan() {
    override fun onClick(widget: View) {}
}

object SpanRanges {
    @JvmStatic fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int) =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || (lStart <= rStart && rEnd <= lEnd) || (rStart <= lStart && lEnd <= rEnd)
}

enum class ToggleValue { On, Off, Indeterminate }
class LiveRegionMode(@JvmField val value: Int)
class RoleValue(@JvmField val value: Int)

class ValueRange(@JvmField val lower: Float, @JvmField val upper: Float) {
    fun upperBound(): Any = upper
}

/** ProgressBarRangeInfo. */
class ProgressInfo(@JvmField val current: Float, @JvmField val range: ValueRange) {
    companion object {
        @JvmField val INDETERMINATE = ProgressInfo(0f, ValueRange(0f, 0f))
    }
}

class CollectionSpec(@JvmField val rows: Int, @JvmField val columns: Int)

/** ScrollAxisRange. */
class ScrollAxis(private val value: () -> Float, private val max: () -> Float, @JvmField val reverseScrolling: Boolean) {
    fun value(): Any = value.invoke()
    fun maxValue(): Any = max.invoke()
}

enum class Direction { Ltr, Rtl }
enum class LifecycleStage { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

object SemanticsHelpers {
    @JvmStatic fun annotatedText(node: SemanticsItem): AnnotatedValue? = node.config.props[SemKeys.TEXT] as AnnotatedValue?
    @JvmStatic fun isEnabled(node: SemanticsItem) = !node.config.props.containsKey(SemKey("Disabled"))
    @JvmStatic fun isCheckable(node: SemanticsItem) = node.config.props.containsKey(SemKeys.TOGGLE_STATE)
    /**
     * Only an explicit StateDescription is read here and resources go unused; Compose also derives
     * one from toggle, selection or progress state. The next check counts only merging nodes,
     * where Compose also counts a leaf with text or a content description.
     */
    @JvmStatic fun stateDescription(node: SemanticsItem, resources: Resources): CharSequence? = node.config.props[SemKey("StateDescription")] as CharSequence?
    @JvmStatic fun isScreenReaderFocusable(node: SemanticsItem, resources: Resources) = node.config.isMergingDescendants
}

object CollectionHelpers {
    /**
     * These do nothing here: no row is ever found and no collection item info is set, unlike
     * Compose.
     */
    @JvmStatic fun isRow(items: List<Any?>) = false
    @JvmStatic fun setItemInfo(info: NodeInfoCompat, node: SemanticsItem) {}
}

object NodeInfoHelpers {
    @JvmStatic fun populate(info: NodeInfoCompat, node: SemanticsItem) {}
}

object TypeChecks {
    @JvmStatic fun check(value: Any?) {}
}

/** The host view's lifecycle as the delegate reads it. */
class HostLifecycle(@JvmField var state: LifecycleStage)
class HostLifecycleOwner(private val lifecycle: HostLifecycle) {
    fun lifecycle() = lifecycle
}
class HostViewContext(@JvmField val lifecycleOwner: HostLifecycleOwner)
class SemanticsRoot(private val root: SemanticsItem) {
    fun rootNode() = root
}
class HolderMap {
    private val holders = HashMap<UiNode?, View>()
    fun getLayoutNodeToHolder(): MutableMap<UiNode?, View> = holders
}
class HostClipboard(private val context: Context) {
    fun nativeClipboard() = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
}

/** AndroidComposeView as the accessibility delegate sees it. */
class SemanticsHostView(context: Context) : View(context) {
    private val viewContext = HostViewContext(HostLifecycleOwner(HostLifecycle(LifecycleStage.RESUMED)))
    private val root = SemanticsRoot(SemanticsItem(-1, UiNode(0, null), SemConfig()))
    private val holders = HolderMap()

    fun getComposeViewContext() = viewContext
    fun getSemanticsOwner() = root
    fun `getAndroidViewsHandler$ui`() = holders
    fun getFontFamilyResolver(): Any? = null
    fun getDensity(): Float = resources.displayMetrics.density
    fun getClipboardManager_2() = HostClipboard(context)
}

/** Int keys to int values, -1 when missing. */
class IntIntTable {
    private val map = HashMap<Int, Int>()
    fun get(key: Int) = map[key] ?: -1
    fun put(key: Int, value: Int) { map[key] = value }
}

/** Sorted int keys to objects (IntObjectMap as the delegate keeps its label-action ids). */
class IntObjectTable {
    @JvmField var keys = IntArray(0)
    @JvmField var size = 0
    private val map = java.util.TreeMap<Int, Any?>()
    fun get(key: Int) = map[key]
    fun put(key: Int, value: Any?) {
        map[key] = value
        keys = map.keys.toIntArray()
        size = keys.size
    }
}

class VisibleNodes {
    private val map = HashMap<Int, SemanticsEntry>()
    fun get(id: Int): Any? = map[id]
    fun contains(id: Int) = map.containsKey(id)
}

class SpanCache {
    @JvmField val urlSpans = WeakHashMap<Any?, Any?>()
    @JvmField val linkUrlSpans = WeakHashMap<Any?, Any?>()
    @JvmField val clickSpans = WeakHashMap<Any?, Any?>()
}

class IntList(@JvmField val values: IntArray) {
    @JvmField val size = values.size
    fun get(index: Int) = values[index]
}

/** AndroidComposeViewAccessibilityDelegateCompat's state that createNodeInfo reads and writes. */
class AccessibilityBridge(@JvmField val view: SemanticsHostView) {
    @JvmField val accessibilityManager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    @JvmField val drawingOrder = IntIntTable()
    @JvmField val labelActionIds = IntObjectTable()
    @JvmField val actionLabels = IntObjectTable()
    @JvmField val traversalBefore = IntIntTable()
    @JvmField val traversalAfter = IntIntTable()
    @JvmField val spanCache = SpanCache()
    @JvmField var accessibilityFocusedId = Int.MIN_VALUE
    @JvmField var inputFocusedId = Int.MIN_VALUE
    @JvmField var cacheNodeInfo = false
    @JvmField var focusedNodeInfo: NodeInfoCompat? = null
    @JvmField var inputFocusedNodeInfo: NodeInfoCompat? = null
    @JvmField val extraDataKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL"
    private val visible = VisibleNodes()

    fun visibleNodes() = visible
    fun boundsOf(entry: SemanticsEntry) = entry.bounds
    fun selectionStart(node: SemanticsItem) = -1
    fun selectionEnd(node: SemanticsItem) = -1
    fun addExtraData(id: Int, info: NodeInfoCompat, key: String, arguments: Any?) {}

    companion object {
        @JvmField val ACTION_IDS = IntList(IntArray(32) { it + 0x7f000000 })
        /**
         * reverseScrolling is ignored here; in Compose a reversed axis swaps which direction
         * counts as forward.
         */
        @JvmStatic fun canScrollForward(axis: ScrollAxis) = (axis.value() as Float) < (axis.maxValue() as Float)
        @JvmStatic fun canScrollBackward(axis: ScrollAxis) = (axis.value() as Float) > 0f
        @JvmStatic fun textOf(node: SemanticsItem): String? = SemanticsHelpers.annotatedText(node)?.text
        /**
         * The text comes back whole here; Compose cuts it to a parcel-safe length.
         */
        @JvmStatic fun trimToLimit(text: SpannableString): CharSequence = text
    }
}
