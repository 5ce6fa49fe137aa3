// Stand-in for the compose-ui node NodeElement2 creates: it keeps the element that made it.
package unnamed;

public final class NodeImpl extends ModifierNode {
    public final NodeElement2 element;

    public NodeImpl(NodeElement2 element) {
        this.element = element;
    }
}
