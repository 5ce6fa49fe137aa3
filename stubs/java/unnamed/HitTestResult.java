// Stand-in for compose-ui's HitTestResult: the nodes hit so far (values) and the depth of the current hit.
package unnamed;

public final class HitTestResult {
    public final NodeVector values = new NodeVector(0, new ModifierNode[16]);
    public int hitDepth = -1;
}
