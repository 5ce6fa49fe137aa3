// Stand-in for the compose-ui node NodeImplElement creates: it keeps the element that made it.
package unnamed;

public final class NodeImpl extends ModifierNode {
    public final NodeImplElement element;

    public NodeImpl(NodeImplElement element) {
        this.element = element;
    }
}
