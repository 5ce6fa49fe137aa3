/*
 * Read-only list of loaded items with startCount null placeholders before them and endCount after
 * them. getSize counts all three parts.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.AbstractList;

public final class ItemSnapshotList extends AbstractList {

    public final int startCount;
    public final int endCount;
    public final ArrayList items;

    public ItemSnapshotList(ArrayList items, int startCount, int endCount) {
        super();

        this.startCount = startCount;
        this.endCount = endCount;
        this.items = items;
    }

    @Override
    public final int getSize() {
        return this.items.size() + this.startCount + this.endCount;
    }


    /**
     * Access an item in the collection; leading and trailing placeholder positions yield null.
     */
    @Override
    public final Object get(int index) {
        // Example with startCount 2, three items and endCount 1, so size 6: indices 0 and 1 return
        // null here, 2 to 4 map to items 0 to 2, and 5 returns null. Index 6 or any negative index
        // throws IndexOutOfBoundsException.
        if (index < 0 || index >= this.startCount) {
            if (index < this.items.size() + this.startCount && this.startCount <= index) {
                return this.items.get(index - this.startCount);
            }
            int itemsEnd = this.items.size() + this.startCount;
            if (index >= getSize() || itemsEnd > index) {
                StringBuilder sb = Helpers.builderWith(index, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
                throw new IndexOutOfBoundsException(sb.append(getSize()).toString());
            }
        }
        return null;
    }
}
