// Stand-in for compose-runtime's SnapshotStateMap as SnapshotEntry uses it: a map whose record counts modifications.
package unnamed;

import java.util.LinkedHashMap;

public final class SnapshotStateMap extends LinkedHashMap<Object, Object> {
    /** The map's current state record; modification counts the writes. */
    public static final class Record {
        public int modification;
    }

    private final Record record = new Record();

    public Record currentRecord() {
        return this.record;
    }

    @Override
    public Object put(Object key, Object value) {
        this.record.modification++;
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        this.record.modification++;
        return super.remove(key);
    }

    @Override
    public void clear() {
        this.record.modification++;
        super.clear();
    }
}
