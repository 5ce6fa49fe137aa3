// Stand-in for compose-ui's NodeCoordinator.HitTestSource (the pointer-input source PointerInputSource is): the node kind it
// looks for, whether a node shares input or a subtree intercepts out-of-bounds events, and the child hit test.
package unnamed;

public interface HitTestSource {
    int getKindMask();

    boolean hasMatchingNode(ModifierNode node);

    boolean hitTestDescendants(HitTestResult result, LayoutNode layoutNode);

    boolean shouldHitTest(LayoutNode layoutNode);

    void dispatchHit(LayoutNode layoutNode, long position, HitTestResult result, int pointerType, boolean isInLayer);
}
