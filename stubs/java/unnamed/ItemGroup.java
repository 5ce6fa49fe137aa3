// Stand-in for the holder of the items (an ArrayList of KeyedItem) ValueSupplier kind 1 groups by index and key.
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
    public final ArrayList<KeyedItem> items;

    public ItemGroup(ArrayList<KeyedItem> items) {
        this.items = items;
    }
}
