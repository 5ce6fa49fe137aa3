// Stand-in for the child node ChildFactory makes: its parent and which of the two kinds it is.
package unnamed;

public final class ChildNode {
    public final ParentHolder parent;
    public final int kind;

    public ChildNode(ParentHolder parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }
}
