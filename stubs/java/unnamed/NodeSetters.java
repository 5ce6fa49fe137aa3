// Join: compose-ui's ComposeUiNode.Companion (ComposeNode) under the decompiled name NodeSetters (constant-style names).
package unnamed;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = ComposeNode.constructor;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeNode.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = ComposeNode.setLocalMap;
    public static final NodeSetter SET_KEY_HASH = ComposeNode.setKeyHash;
    public static final NodeCallback APPLY_ON_ATTACH = ComposeNode.applyUpdate;
    public static final NodeSetter SET_MODIFIER = ComposeNode.setModifier;

    private NodeSetters() {
    }
}
