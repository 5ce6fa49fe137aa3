package unnamed;

public final class NodeElement2 extends BaseElement<NodeState> {
    public NodeImpl node;
    public NodeRenderer renderer;

    @Override
    public final NodeState create() {
        return new NodeImpl(this);
    }

    @Override
    public final void update(NodeState nodeState) {
        // The node has no properties to refresh, so update leaves it as it is.
        NodeImpl node = (NodeImpl) nodeState;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity equality with a constant hash means every instance differs from every other, so
        // each element keeps its own node.
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
