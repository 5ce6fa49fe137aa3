// Stand-in for compose-foundation's IndicationModifierNode (a DelegatingNode): it delegates to the node its factory made
// (a DelegatableNode): attach is delegate, detach is undelegate; the delegate is attached and detached with it.
package unnamed;

public final class IndicationModifierNode extends ModifierNode {
    public DelegatableNode indicationNode;

    /** Delegates to the indication node: it takes this node as its node and is attached while this one is. */
    public void attach(DelegatableNode indicationNode) {
        if (indicationNode instanceof ModifierNode) {
            ModifierNode delegate = (ModifierNode) indicationNode;
            delegate.node = this;
            if (isAttached && !delegate.isAttached) {
                delegate.markAttached(layoutNode);
            }
        }
    }

    /** Undelegates the indication node, detaching it. */
    public void detach(DelegatableNode indicationNode) {
        if (indicationNode instanceof ModifierNode) {
            ModifierNode delegate = (ModifierNode) indicationNode;
            if (delegate.isAttached) {
                delegate.markDetached();
            }
            delegate.node = delegate;
        }
    }

    @Override
    public void onAttach() {
        if (indicationNode instanceof ModifierNode && !((ModifierNode) indicationNode).isAttached) {
            ((ModifierNode) indicationNode).markAttached(layoutNode);
        }
    }

    @Override
    public void onDetach() {
        if (indicationNode instanceof ModifierNode && ((ModifierNode) indicationNode).isAttached) {
            ((ModifierNode) indicationNode).markDetached();
        }
    }
}
