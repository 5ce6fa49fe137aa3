// Stand-ins for the library pieces ResultHandler's merged Function1 cases reach: kotlinx-coroutines' handle removal on
// cancel (HandleRegistry, CancelHandle, CancelRegistration, CallbackOwner, PendingCall, ChildCollector, ChildEntry),
// material3's accessibility state (AccessibilityStateUpdater and its two listeners, ListenerDisposer, EmptyDisposer),
// foundation's press and drag (PressNode, RunningTask, PressState, CompletableResult, GestureEvent, DraggableNode,
// AxisOrientation, DragDelta, FloatSink, SpecValue, DragDefaults), compose-ui's observer registry (ObserverHost, Registry,
// RegistryProvider, Observation, ObserverList, ObserverEntry, ObserverLink, EffectDisposer), the tooltip's state event
// (StateEvent, CoroutineBody), drawing (CanvasScope, OutlinePath, ShapeHolder, FillSource, DrawHelpers, IndicationState),
// node matching (NodeMatcher, NodeKey, ElementKey), haptics (FeedbackSource, FeedbackPerformer), font loading (FontResolver,
// FontRequest, FontFamilyBase, DefaultFamily, NamedFamily, LoadedFamily, ResolvedTypeface, TypefaceFactory), a posted frame
// (FrameScheduler, PostedFrame), paging keys (LazyItemsState, DefaultKeys, IndexKey), saveable slots (SlotHolder,
// SlotRegistry), link placement (PlaceableItem, PlacementContext, PositionHolder), a graphics layer (LayerProps, IndicatorNode,
// ScaleMath), the click semantics action (ActionWrapper) and text spans (SpanApplier, SpanSink, TextStyleSpec,
// TextLayoutEntry). Nothing is measured or drawn in this build.
package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CancelHandle
class CancelRegistration

class HandleRegistry {
    @JvmField val handles = ArrayList<Any?>()
    fun remove(handle: Any?) {
        handles.remove(handle)
    }
}

class CallbackOwner(@JvmField val callback: (Any?) -> Any?)
class PendingCall

class ChildCollector {
    @JvmField val children = ArrayList<ChildEntry>()
}

class ChildEntry(@JvmField val value: Any?, @JvmField val action: SuspendAction?)

/** Reads whether accessibility (kind 5: any service or touch exploration) is on into the state it keeps. */
class AccessibilityStateUpdater(@JvmField val kind: Int, @JvmField val manager: AccessibilityManager, @JvmField val state: MutableState<Any?>) {
    fun update() {
        state.value = manager.isEnabled || manager.isTouchExplorationEnabled
    }
}

class AccessibilityStateListener(@JvmField val updater: AccessibilityStateUpdater) : AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) = updater.update()
}

class TouchExplorationListener(@JvmField val updater: AccessibilityStateUpdater) : AccessibilityManager.TouchExplorationStateChangeListener {
    override fun onTouchExplorationStateChanged(enabled: Boolean) = updater.update()
}

class ListenerDisposer(
    @JvmField val manager: AccessibilityManager, @JvmField val stateListener: AccessibilityStateListener,
    @JvmField val touchListener: TouchExplorationListener, @JvmField val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        manager.removeAccessibilityStateChangeListener(stateListener)
        manager.removeTouchExplorationStateChangeListener(touchListener)
    }
}

class EmptyDisposer(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

interface RunningTask {
    fun cancel()
}

class PressNode {
    @JvmField var pressTask: RunningTask? = null
}

interface CompletableResult {
    fun complete(value: Any?): Boolean
}

class PressState {
    @JvmField var pendingResult: CompletableResult? = null
}

class GestureEvent

interface ObserverRegistry {
    fun register(observer: Any?)
}

class Registry(@JvmField val target: ObserverRegistry) {
    companion object {
        @JvmStatic
        fun register(registry: Registry, observer: Any?) = registry.target.register(observer)
    }
}

fun interface RegistryProvider {
    fun get(): Registry
}

class ObserverHost(@JvmField val registry: Registry?, @JvmField val registryProvider: RegistryProvider?)

class ObserverList {
    @JvmField val items = ArrayList<Any?>()
}

class Observation(@JvmField val observer: Any?, @JvmField val observerList: ObserverList)
class ObserverEntry(@JvmField val parent: Any?, @JvmField val list: ObserverList)
class ObserverLink(@JvmField val list: ObserverList, @JvmField val entry: ObserverEntry)

/** What an effect undoes on dispose: kind 0 takes an observation's link out of its list, kind 1 a slot key out of the active ones. */
class EffectDisposer(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 0) {
            val observation = item as Observation
            observation.observerList.items.removeAll { it is ObserverLink && it.list === observation.observerList }
        } else {
            (owner as SlotHolder).activeKeys.remove(item)
        }
    }
}

class StateEvent

/** The tooltip's state event handled on the task scope (kind 7): the tooltip is dismissed. */
class CoroutineBody(@JvmField val event: StateEvent, @JvmField val tooltipState: TooltipState, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tooltipState.clear()
}

interface CanvasScope {
    fun drawContent()
}

class OutlinePath
class ShapeHolder(@JvmField val path: OutlinePath)
class FillSource

object DrawHelpers {
    @JvmStatic
    fun drawShape(canvas: CanvasScope, path: OutlinePath, fill: FillSource, alpha: Float, style: Any?, defaults: Int) {}

    @JvmStatic
    fun drawRectangle(canvas: CanvasScope, fill: FillSource, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) {}
}

class IndicationState(@JvmField val showHighlight: MutableState<Boolean>, @JvmField val showFocus: MutableState<Boolean>)

class NodeKey
class ElementKey

interface NodeMatcher {
    fun matchesNode(key: NodeKey): Boolean
    fun matchesKey(key: ElementKey): Boolean
}

interface FeedbackSource

interface FeedbackPerformer {
    fun perform(type: Int)
}

enum class AxisOrientation { Vertical, Horizontal }

class DraggableNode(@JvmField val orientation: AxisOrientation)
class DragDelta(@JvmField val offset: Long)

fun interface FloatSink {
    fun accept(value: Float)
}

class SpecValue

object DragDefaults {
    @JvmField val spec = SpecValue()
}

open class FontFamilyBase
class DefaultFamily : FontFamilyBase()
class NamedFamily(@JvmField val name: String) : FontFamilyBase()
class LoadedFamily(@JvmField val typefaceHolder: ValueHolder) : FontFamilyBase()
class FontRequest(@JvmField val family: FontFamilyBase?, @JvmField val weight: FontWeight, @JvmField val style: Int)
class FontResolver(@JvmField val platformLoader: Any, @JvmField val state: ValueHolder)
class ResolvedTypeface(@JvmField val typeface: Typeface?)

object TypefaceFactory {
    /** The platform typeface of the family name (null: the default) at the weight, italic when style is 1. */
    @JvmStatic
    fun create(familyName: String?, weight: FontWeight, style: Int): Typeface =
        Typeface.create(Typeface.create(familyName, Typeface.NORMAL), weight.weight, style == 1)
}

class FrameScheduler(@JvmField val handler: Handler)

class LazyItemsState(@JvmField val items: androidx.compose.runtime.State<List<Any?>>)

object DefaultKeys {
    @JvmField val placeholder = Any()
}

data class IndexKey(@JvmField val index: Int)

interface SlotRegistry

class SlotHolder(@JvmField val registry: SlotRegistry, @JvmField val restored: Map<*, *>?, @JvmField val renderer: SaveableStateHolder) {
    @JvmField val activeKeys = HashSet<Any?>()
}

class PlaceableItem

/** The text layout options a layout callback is registered with (ResultHandler kind 1 keeps only the holder and listener). */
class LayoutOptions
class PositionHolder(@JvmField val packedValue: Long)

class PlacementContext {
    @JvmField val placed = ArrayList<Pair<PlaceableItem, Long>>()

    companion object {
        @JvmStatic
        fun place(context: PlacementContext, item: PlaceableItem, position: Long) {
            context.placed.add(item to position)
        }
    }
}

class LayerProps(@JvmField val size: Long) {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var transformOrigin = 0L
    fun setScaleX(value: Float) { scaleX = value }
    fun setScaleY(value: Float) { scaleY = value }
    fun setTransformOrigin(value: Long) { transformOrigin = value }
}

class IndicatorState(@JvmField val position: Number)
class IndicatorNode(@JvmField val state: IndicatorState)

object ScaleMath {
    /** The layer's scale for the pull indicator's progress (no layout: the progress itself). */
    @JvmStatic fun scaleX(layer: LayerProps, progress: Float): Float = progress
    @JvmStatic fun scaleY(layer: LayerProps, progress: Float): Float = progress
}

class ActionWrapper(@JvmField val onClick: () -> Any?, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick.invoke()
        return true
    }
}

interface SpanSink
class TextStyleSpec
class TextInputText(@JvmField val chars: CharSequence)
class TextInput(@JvmField val text: TextInputText)
class TextLayoutInfo(@JvmField val input: TextInput)
class TextLayoutEntry(@JvmField val layout: TextLayoutInfo)

object SpanApplier {
    @JvmStatic
    fun applySpans(sink: SpanSink, style: TextStyleSpec, entry: TextLayoutEntry, start: Int, end: Int) {}
}

/** The semantics keys in the order of compose-ui's delegated semantics properties (traversalIndex at 11). */
object SemanticsKeys {
    @JvmField val traversalIndex = SemKey("TraversalIndex")
    @JvmField val keys = arrayOf(
        SemKey("StateDescription"), SemKeys.PROGRESS, SemKeys.PANE_TITLE, SemKeys.LIVE_REGION, SemKeys.FOCUSED,
        SemKey("IsContainer"), SemKey("IsTraversalGroup"), SemKeys.SENSITIVE, SemKey("ContentType"), SemKey("ContentDataType"),
        SemKeys.HORIZONTAL_SCROLL, traversalIndex, SemKeys.VERTICAL_SCROLL
    )
}

/** lifecycle's createSavedStateHandle(extras): the handle a new view model starts with (no saved state is kept in this build). */
object CommonHelpers {
    /**
     * Extras are ignored here; lifecycle's reads the owners from them and throws when those keys
     * are missing.
     */
    @JvmStatic
    fun createHandle(extras: androidx.lifecycle.viewmodel.CreationExtras): SavedStateHandle = SavedStateHandle()
}
