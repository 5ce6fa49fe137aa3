// Stand-in for a lazy-layout item as ValueSupplier kind 1 groups them: its index and its key (null when unkeyed).
package unnamed;

public final class KeyedItem {
    public final int index;
    public final Object key;

    public KeyedItem(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
