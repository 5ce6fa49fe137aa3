// Stand-in for the Function0 lambda LazyComputation hands its registry (kind 1): the anchor's text data.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnchorFunction implements Function0 {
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
