// Join: compose-ui's ComposeUiNode.Companion (ComposeNode) under the decompiled name ComposerFunctions. Its callers set
// these in Layout's order (measure policy, locals, key hash, reuse check, modifier), so the misleading names stand for
// the setters in that order: setModifier sets the measure policy, setPolicy the key hash, setDensity is the reuse check.
package unnamed;

public final class ComposerFunctions extends ComposeNode {
    public static final NodeSetter setModifier = setMeasurePolicy;
    public static final NodeSetter setPolicy = KEY_HASH;
    public static final NodeApplier setDensity = APPLY_HOOK;
    public static final NodeSetter setLayoutModifier = ComposeNode.setModifier;

    private ComposerFunctions() {
    }
}
