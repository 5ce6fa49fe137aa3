// Stand-in for compose-foundation's LazyLayoutItemProvider as LazyValueHolder reads it: the number of items.
package unnamed;

public interface LazyItemSource {
    int getItemCount();
}
