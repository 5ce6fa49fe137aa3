// Stand-in for compose-ui's ComposeUiNode.Companion: the layout node's constructor and property setters.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeNode {
    public static final NodeFactory constructor = LayoutNode::new;
    public static final NodeSetter setMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).measurePolicy = policy;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setLocalMap = (node, map) -> {
        ((LayoutNode) node).compositionLocalMap = (CompositionLocalMap) map;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setKeyHash = (node, hash) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };
    /** Runs on every update of a reused node (ApplyOnDeactivatedNodeAssertion); the stand-in nodes never deactivate. */
    public static final Function1<Object, Unit> applyUpdate = node -> Unit.INSTANCE;
    public static final NodeSetter setModifier = (node, modifier) -> {
        ((LayoutNode) node).setModifier((Modifier) modifier);
        return Unit.INSTANCE;
    };

    private ComposeNode() {
    }
}
