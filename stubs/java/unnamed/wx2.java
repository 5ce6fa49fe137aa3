// Stand-in for compose-foundation's WrapContentNode under the obfuscated name wx2: its alignment callback t (the space left
// around the content as an IntSize, and the layout direction, to the content's IntOffset).
package unnamed;

public final class wx2 extends ModifierNode {
    public ql0 t;

    public wx2(ql0 alignmentCallback) {
        this.t = alignmentCallback;
    }
}
