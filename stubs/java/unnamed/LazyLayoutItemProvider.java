// Stand-in for compose-foundation's LazyLayoutItemProvider as LazyValueHolder and LazySemanticsNode read it: the number of
// items and the index of an item key.
package unnamed;

public interface LazyLayoutItemProvider {
    int getItemCount();

    int getIndex(Object key);
}
