// Stand-in for collection's ordered-set wrapper as BlockReader walks it: the wrapped OrderedScatterSet (its table).
package unnamed;

import androidx.collection.OrderedScatterSet;

public final class OrderedSetHolder {
    public final OrderedScatterSet<Object> table;

    public OrderedSetHolder(OrderedScatterSet<Object> table) {
        this.table = table;
    }
}
