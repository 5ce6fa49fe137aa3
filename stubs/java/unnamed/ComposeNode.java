// Stand-in for compose-ui's ComposeUiNode.Companion: the layout node's constructor and property setters.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposeNode {
    static final Constructor NEW_NODE = new Constructor();
    static final KeyHash KEY_HASH = new KeyHash();
    static final ApplyHook APPLY_HOOK = new ApplyHook();

    public static final NodeFactory constructor = NEW_NODE;
    public static final NodeSetter setMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).measurePolicy = policy;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setLocalMap = (node, map) -> {
        ((LayoutNode) node).compositionLocalMap = (CompositionLocalMap) map;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setKeyHash = KEY_HASH;
    public static final NodeCallback applyUpdate = APPLY_HOOK;
    public static final NodeSetter setModifier = (node, modifier) -> {
        ((LayoutNode) node).setModifier((Modifier) modifier);
        return Unit.INSTANCE;
    };

    protected ComposeNode() {
    }

    /** Emits one reusable layout node that carries the modifier, with the content (if any) composed as its children. */
    public static void emit(Modifier modifier, Function2 content, int contentChanged, Composer composer) {
        int keyHash = composer.getCompoundKeyHash();
        Object locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updaters.set(setLocalMap, composer, locals);
        Updaters.set(setKeyHash, composer, keyHash);
        Updaters.apply(composer, applyUpdate);
        Updaters.set(setModifier, composer, modifier);
        if (content != null) {
            content.invoke(composer, contentChanged);
        }
        composer.endNode();
    }

    static final class Constructor implements NodeFactory, NodeConstructor {
        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    }

    static final class KeyHash implements NodeSetter, KeyHashSetter {
        @Override
        public Object invoke(Object node, Object hash) {
            ((LayoutNode) node).compositeKeyHash = (Integer) hash;
            return Unit.INSTANCE;
        }
    }

    /** Runs on every update of a reused node (ApplyOnDeactivatedNodeAssertion); the stand-in nodes never deactivate. */
    static final class ApplyHook implements NodeCallback, NodeCheck, NodeHook, NodeApplier {
        @Override
        public Object invoke(Object node) {
            return Unit.INSTANCE;
        }
    }
}
