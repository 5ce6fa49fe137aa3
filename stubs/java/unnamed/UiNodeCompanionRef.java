// Join: compose-ui's ComposeUiNode.Companion object (its setters are ComposeNode's) under the decompiled name UiNodeCompanionRef.
package unnamed;

public final class UiNodeCompanionRef {
    public static final UiNodeCompanionRef INSTANCE = new UiNodeCompanionRef();

    private UiNodeCompanionRef() {
    }
}
