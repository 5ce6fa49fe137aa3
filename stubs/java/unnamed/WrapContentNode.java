// Stand-in for compose-foundation's WrapContentNode: its alignment callback t (the space left
// around the content as an IntSize, and the layout direction, to the content's IntOffset).
package unnamed;

public final class WrapContentNode extends ModifierNode {
    public ql0 t;

    public WrapContentNode(ql0 alignmentCallback) {
        this.t = alignmentCallback;
    }
}
