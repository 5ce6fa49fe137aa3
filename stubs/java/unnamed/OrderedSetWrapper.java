// Stand-in for collection's ordered-set wrapper as BlockReader walks it: the wrapped OrderedScatterSet (its table).
package unnamed;

import androidx.collection.OrderedScatterSet;

public final class OrderedSetWrapper {
    public final OrderedScatterSet<Object> table;

    public OrderedSetWrapper(OrderedScatterSet<Object> table) {
        this.table = table;
    }
}
