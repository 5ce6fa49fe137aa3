/*
 * Creates a new ChildNode tied to the stored parent on every call. Kind 0 passes 0 to the node and
 * any other kind passes 1, while the input is only cast to ChildScope and otherwise unused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildFactory implements Function1 {

    public final int kind;
    public final ParentHolder parent;

    public ChildFactory(ParentHolder parent, int kind) {
        this.kind = kind;
        this.parent = parent;

    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ParentHolder parent = this.parent;
        ChildScope childScope = (ChildScope) value;
        switch (kind) {
            case 0:
                return new ChildNode(parent, 0);
            default:
                return new ChildNode(parent, 1);
        }
    }
}
