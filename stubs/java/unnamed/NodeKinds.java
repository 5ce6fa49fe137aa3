// Stand-in for compose-ui's NodeKind masks (NodeKind(mask).mask) and a node's kind set: the kinds this build tells apart
// are Any (1) and PointerInput (16), a delegating node having its delegates' kinds too.
package unnamed;

public final class NodeKinds {
    private NodeKinds() {
    }

    public static int mask(int kind) {
        return kind;
    }

    public static int kindSetOf(ModifierNode node) {
        int kinds = 1;
        if (node instanceof PointerInputModifierNode) {
            kinds |= 16;
        }
        if (node instanceof DelegatingNode) {
            for (ModifierNode delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                kinds |= kindSetOf(delegate);
            }
        }
        return kinds;
    }
}
