// Stand-in for paging's ViewportHint: where the presenter accessed its items, counted against the loaded pages.
package unnamed;

public class ViewportHint {
    /** presentedItemsBefore: loaded items before the accessed position (negative when it lies in the placeholders before them). */
    public final int first;
    /** presentedItemsAfter: the same after it. */
    public final int second;

    public ViewportHint(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "ViewportHint(presentedItemsBefore=" + first + ", presentedItemsAfter=" + second + ")";
    }
}
