// Stand-in for compose-foundation's measured lazy item as ItemPosition reads it: its index in the list.
package unnamed;

public final class LayoutItem {
    public final int index;

    public LayoutItem(int index) {
        this.index = index;
    }
}
