// Join: compose-ui's ComposeUiNode.Companion (ComposeNode) under the decompiled name UiNodeSetters.
package unnamed;

public final class UiNodeSetters extends ComposeNode {
    public static final NodeConstructor nodeConstructor = NEW_NODE;
    public static final NodeFactory nodeFactory = NEW_NODE;
    public static final NodeSetter setLocals = setLocalMap;
    public static final NodeSetter setCompositeKeyHash = KEY_HASH;
    public static final KeyHashSetter setKeyHash = KEY_HASH;
    public static final NodeCallback applyKeyHash = APPLY_HOOK;

    private UiNodeSetters() {
    }
}
