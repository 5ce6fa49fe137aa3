// Join: compose-ui's ComposeUiNode.Companion (ComposeNode) under the decompiled name NodeUpdaters.
package unnamed;

public final class NodeUpdaters extends ComposeNode {
    public static final NodeSetter setLocals = setLocalMap;
    public static final NodeCallback reuseCallback = APPLY_HOOK;

    private NodeUpdaters() {
    }
}
