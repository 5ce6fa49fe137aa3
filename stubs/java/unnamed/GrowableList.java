// Stand-in for androidx.collection's MutableObjectList as FilteredResultSet fills it.
package unnamed;

import java.util.ArrayList;

public final class GrowableList extends ArrayList<Object> {
    public GrowableList(int initialCapacity) {
        super(initialCapacity);
    }
}
