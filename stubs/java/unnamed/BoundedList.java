// Stand-in for the list one of Exchange's merged constructors starts its second field with (owner not identified).
package unnamed;

import java.util.ArrayList;

public final class BoundedList extends ArrayList {
    public BoundedList(int initialCapacity) {
        super(initialCapacity);
    }
}
