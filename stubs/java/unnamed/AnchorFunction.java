// Stand-in for the Function0 lambda LazyComputation hands its registry (kind 1): the anchor's text data.
package unnamed;

public final class AnchorFunction implements ActionFunction {
    public final int kind;
    public final AnchorLayout anchor;

    public AnchorFunction(int kind, AnchorLayout anchor) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public Object invoke() {
        return anchor.textData();
    }
}
