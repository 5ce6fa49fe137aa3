// Stand-in for the result of ValueSupplier kind 1: the items grouped by index and key (a MutableScatterMap whose values are
// an item or a MutableObjectList of the items that share the key).
package unnamed;

import androidx.collection.MutableScatterMap;

public final class GroupedItems {
    public final MutableScatterMap<Object, Object> map;

    public GroupedItems(MutableScatterMap<Object, Object> map) {
        this.map = map;
    }
}
