/*
 * Modifier element whose create makes a NodeImpl bound to this element. update changes nothing.
 * Equality is identity while every instance hashes to 234, so distinct elements never compare
 * equal.
 */
package unnamed;

public final class NodeImplElement extends ModifierNodeElement<ModifierNode> {
    public NodeImpl node;
    public NodeRenderer renderer;

    @Override
    public final ModifierNode create() {
        return new NodeImpl(this);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        NodeImpl node = (NodeImpl) modifierNode;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
