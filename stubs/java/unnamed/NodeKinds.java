// Stand-in for compose-ui's NodeKind masks (NodeKind(mask).mask).
package unnamed;

public final class NodeKinds {
    private NodeKinds() {
    }

    public static int mask(int kind) {
        return kind;
    }
}
