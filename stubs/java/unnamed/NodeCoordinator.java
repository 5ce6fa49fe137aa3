// Stand-in for compose-ui's NodeCoordinator (the inner coordinator of a layout node's chain): it reaches the head of the
// node's modifier-node chain; measuring and placing are no-ops in this build.
package unnamed;

import java.util.List;

public class NodeCoordinator {
    public final LayoutNode layoutNode;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The first node of the layout node's modifier-node chain, or null when it has none. */
    public ModifierNode headNode(int mask) {
        List<ModifierNode> chain = layoutNode.modifierNodes();
        return chain.isEmpty() ? null : chain.get(0);
    }
}
