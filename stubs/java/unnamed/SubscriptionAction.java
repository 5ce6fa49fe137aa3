// Stand-in for the merged semantics blocks SubscriptionAction (kind 7: the search field's, kind 8: the clear button's): this
// build keeps no semantics tree, so they set nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionAction implements Function1 {
    public final int kind;

    public SubscriptionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
