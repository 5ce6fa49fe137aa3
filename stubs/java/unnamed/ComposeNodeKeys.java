// Join: compose-ui's ComposeUiNode.Companion (ComposeNode) under the decompiled name ComposeNodeKeys.
package unnamed;

public final class ComposeNodeKeys extends ComposeNode {
    public static final NodeSetter setLocals = setLocalMap;
    public static final NodeCheck nodeCheck = APPLY_HOOK;

    private ComposeNodeKeys() {
    }
}
