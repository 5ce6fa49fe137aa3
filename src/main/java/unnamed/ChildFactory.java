package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildFactory implements Function1 {

    public final int kind;
    public final ParentHolder parent;

    public ChildFactory(ParentHolder oq, int i) {
        this.kind = i;
        this.parent = oq;

    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        ParentHolder oq = this.parent;
        ChildScope childScope = (ChildScope) value;
        // Any kind other than 0 builds a ChildNode with variant 1, and the ChildScope argument is
        // not used.
        switch (i) {
            case 0:
                return new ChildNode(oq, 0);
            default:
                return new ChildNode(oq, 1);
        }
    }
}
