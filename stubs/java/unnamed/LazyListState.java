// Stand-in for compose-foundation's LazyListState as its saver (MultiCaseFunction kind 15) reads it: the first visible item and
// its scroll offset.
package unnamed;

public interface LazyListState {
    int firstVisibleIndex();

    int firstVisibleOffset();
}
