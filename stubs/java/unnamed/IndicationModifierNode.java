// Stand-in for compose-foundation's IndicationModifierNode (a DelegatingNode): it delegates to the node its factory made
// (a DelegatableNode): attach is delegate, detach is undelegate; the delegate is attached and detached with it.
package unnamed;

public final class IndicationModifierNode extends DelegatingNode {
    public DelegatableNode indicationNode;

    /** Delegates to the indication node: it takes this node as its node and is attached while this one is. */
    public void attach(DelegatableNode indicationNode) {
        if (indicationNode instanceof ModifierNode) {
            delegate(indicationNode);
        }
    }

    /** Undelegates the indication node, detaching it. */
    public void detach(DelegatableNode indicationNode) {
        if (indicationNode instanceof ModifierNode) {
            undelegate(indicationNode);
        }
    }
}
