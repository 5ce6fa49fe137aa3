package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

/**
 * A copy of the iterator's current entry taken at construction; later map changes do not refresh
 * key or value.
 */
public final class SnapshotEntry implements Map.Entry<Object, Object>, KMutableMap.Entry {
    public final Object key;
    public final StateMapMutableIterator source;
    public Object value;

    public SnapshotEntry(StateMapMutableIterator iterator) {
        this.source = iterator;
        Map.Entry<Object, Object> entry = iterator.current;
        entry.getClass();
        this.key = entry.getKey();
        Map.Entry<Object, Object> entry2 = iterator.current;
        entry2.getClass();
        this.value = entry2.getValue();
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        StateMapMutableIterator iterator = this.source;
        SnapshotStateMap map = iterator.map;
        // Writes through to the map only if nothing else has changed it since the iterator started,
        // else throws ConcurrentModificationException; its own write moves the expected count on.
        if (map.currentRecord().modification == iterator.expectedModCount) {
            Object previous = this.value;
            map.put(this.key, newValue);
            this.value = newValue;
            iterator.expectedModCount = map.currentRecord().modification;
            return previous;
        }
        throw new ConcurrentModificationException();
    }
}
