// Stand-in for compose-ui's NodeChain, the owner of a modifier-chain diff (LayoutNode.nodes): its inner coordinator.
package unnamed;

public class DiffOwner {
    public NodeCoordinator innerCoordinator;
}
