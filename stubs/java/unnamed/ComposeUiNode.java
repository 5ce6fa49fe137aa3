// Stand-in for compose-ui's ComposeUiNode.Companion: the layout node's constructor and property setters. The constructor, the
// key-hash setter and the apply hook have classes of their own.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    public static final Constructor constructor = new Constructor();
    public static final Function2 setMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).measurePolicy = policy;
        return Unit.INSTANCE;
    };
    public static final Function2 setLocalMap = (node, map) -> {
        ((LayoutNode) node).compositionLocalMap = (CompositionLocalMap) map;
        return Unit.INSTANCE;
    };
    public static final KeyHash setKeyHash = new KeyHash();
    public static final ApplyHook applyUpdate = new ApplyHook();
    public static final Function2 setModifier = (node, modifier) -> {
        ((LayoutNode) node).setModifier((Modifier) modifier);
        return Unit.INSTANCE;
    };

    private ComposeUiNode() {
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
        Updater.set(setLocalMap, composer, locals);
        Updater.set(setKeyHash, composer, keyHash);
        Updater.apply(composer, applyUpdate);
        Updater.set(setModifier, composer, modifier);
        if (content != null) {
            content.invoke(composer, contentChanged);
        }
        composer.endNode();
    }

    static final class Constructor implements Function0 {
        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    }

    static final class KeyHash implements Function2 {
        @Override
        public Object invoke(Object node, Object hash) {
            ((LayoutNode) node).compositeKeyHash = (Integer) hash;
            return Unit.INSTANCE;
        }
    }

    /** Runs on every update of a reused node (ApplyOnDeactivatedNodeAssertion); the stand-in nodes never deactivate. */
    static final class ApplyHook implements Function1 {
        @Override
        public Object invoke(Object node) {
            return Unit.INSTANCE;
        }
    }
}
