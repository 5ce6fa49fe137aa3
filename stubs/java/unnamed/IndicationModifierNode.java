// Stand-in for compose-foundation's IndicationModifierNode (a DelegatingNode): it delegates to the node its factory made
// (a DelegatableNode): attach is delegate, detach is undelegate; the delegate is attached and detached with it.
package unnamed;

public final class IndicationModifierNode extends ModifierNode {
    public DelegatableNode listener;

    /** Delegates to the listener's node: it takes this node as its node and is attached while this one is. */
    public void attach(DelegatableNode listener) {
        if (listener instanceof ModifierNode) {
            ModifierNode delegate = (ModifierNode) listener;
            delegate.node = this;
            if (isAttached && !delegate.isAttached) {
                delegate.markAttached(layoutNode);
            }
        }
    }

    /** Undelegates the listener's node, detaching it. */
    public void detach(DelegatableNode listener) {
        if (listener instanceof ModifierNode) {
            ModifierNode delegate = (ModifierNode) listener;
            if (delegate.isAttached) {
                delegate.markDetached();
            }
            delegate.node = delegate;
        }
    }

    @Override
    public void onAttach() {
        if (listener instanceof ModifierNode && !((ModifierNode) listener).isAttached) {
            ((ModifierNode) listener).markAttached(layoutNode);
        }
    }

    @Override
    public void onDetach() {
        if (listener instanceof ModifierNode && ((ModifierNode) listener).isAttached) {
            ((ModifierNode) listener).markDetached();
        }
    }
}
