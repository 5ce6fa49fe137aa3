// Stand-in for compose-runtime's StateMapMutableIterator: walks a SnapshotStateMap and fails on concurrent modification.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/**
 * Unlike compose-runtime's iterator, this one has no remove.
 */
public final class StateMapMutableIterator {
    public final SnapshotStateMap map;
    public final Iterator<Map.Entry<Object, Object>> iterator;
    public Map.Entry<Object, Object> current;
    public int expectedModCount;

    public StateMapMutableIterator(SnapshotStateMap map) {
        this.map = map;
        this.expectedModCount = map.currentRecord().modification;
        this.iterator = new java.util.ArrayList<>(map.entrySet()).iterator();
    }

    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public SnapshotEntry next() {
        if (this.map.currentRecord().modification != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.current = this.iterator.next();
        SnapshotEntry entry = new SnapshotEntry(this);
        return entry;
    }
}
