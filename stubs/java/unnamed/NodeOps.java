// Join: compose-ui's ComposeUiNode.Companion (ComposeNode) under the decompiled name NodeOps.
package unnamed;

public final class NodeOps extends ComposeNode {
    public static final NodeConstructor constructor = NEW_NODE;
    public static final NodeHook applyHook = APPLY_HOOK;

    private NodeOps() {
    }
}
