// Stand-in for compose-ui's layout-node pieces that CacheStore's positioned-callback dispatch (OnPositionedDispatcher) and
// accessibility delegate read: UiNode (a LayoutNode as they see it), ObjectVector (compose-runtime's MutableVector), LayoutState,
// PositionAwareNode (OnGloballyPositionedModifier), NodeDepthComparator, NodeUtils and UiHelpers.
package unnamed

import android.view.View

/** MutableVector: content and size, growing by doubling; content keeps the array type it was made with. */
class ObjectVector(@JvmField var size: Int, content: Array<*>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField var content: Array<Any?> = content as Array<Any?>

    fun add(element: Any?) {
        if (size == content.size) content = java.util.Arrays.copyOf(content, maxOf(16, size * 2))
        content[size++] = element
    }

    fun clear() {
        java.util.Arrays.fill(content, 0, size, null)
        size = 0
    }
}

enum class LayoutState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

class LayoutDelegateState(@JvmField var state: LayoutState)

class NodeChain(@JvmField val head: ModifierNode?)

/** A layout node as the positioned dispatch and the accessibility delegate read it. */
class UiNode(@JvmField val depth: Int, head: ModifierNode?) {
    /** ComposeUiNode.Companion, whose node setters the stand-in ComposeUiNode holds. */
    companion object

    @JvmField var attachCount = 0
    @JvmField val layoutDelegate = LayoutDelegateState(LayoutState.Idle)
    @JvmField var isDeactivated = false
    @JvmField var needsPositionedDispatch = false
    @JvmField val nodes = NodeChain(head)
    @JvmField var layoutDirection = Direction.Ltr
    @JvmField var parentNode: UiNode? = null
    @JvmField var config: SemConfig? = null
    private val childNodes = ObjectVector(0, arrayOfNulls<UiNode>(16))

    /**
     * In this stub a pending measure or layout is read off the state being Measuring or LayingOut;
     * compose-ui keeps measurePending and layoutPending as flags of their own, which can be set
     * while the state is Idle.
     */
    fun isMeasurePending() = layoutDelegate.state == LayoutState.Measuring
    fun isLayoutPending() = layoutDelegate.state == LayoutState.LayingOut
    fun isAttached() = attachCount > 0
    fun children() = childNodes
    fun parent() = parentNode
    fun semanticsConfig() = config
}

/** OnGloballyPositionedModifier's node: told its coordinates after layout. */
interface PositionAwareNode {
    fun onPositioned(coordinates: Any?)
}

/** Shallower nodes first. */
class NodeDepthComparator private constructor() : Comparator<Any?> {
    companion object {
        @JvmField val INSTANCE = NodeDepthComparator()
    }

    override fun compare(a: Any?, b: Any?): Int {
        val byDepth = (a as UiNode).depth.compareTo((b as UiNode).depth)
        return if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

object NodeUtils {
    /** The coordinates a node of that kind is placed by: here its layout node. */
    @JvmStatic fun requireCoordinator(node: ModifierNode, kind: Int): Any? = node.node.layoutNode
    @JvmStatic fun popOrNull(stack: ObjectVector?): ModifierNode? {
        if (stack == null || stack.size == 0) return null
        val node = stack.content[stack.size - 1] as ModifierNode?
        stack.content[--stack.size] = null
        return node
    }
    @JvmStatic fun toArgb(color: Long): Int = ColorValue.toArgb(color)
}

/** A node's value kept for readers of currentState. */
class ObservedValue(@JvmField var value: Any?)

object UiHelpers {
    @JvmStatic fun holdState(value: Any?) = ObservedValue(value)

    /** The platform class a Role is announced as. */
    @JvmStatic fun roleClassName(role: Int): String? = when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        7 -> "android.widget.NumberPicker"
        else -> null
    }

    @JvmStatic fun findHolderView(holders: HolderMap, id: Int): View? = holders.getLayoutNodeToHolder().values.firstOrNull { it.id == id }
}
