// Stand-in for protobuf-lite's SmallSortedMap.Entry (package-private there): a list entry, comparable by key; setValue
// checks that the map is mutable.
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public MapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        map.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public int compareTo(Object other) {
        return key.compareTo(((MapEntry) other).key);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        return java.util.Objects.equals(key, e.getKey()) && java.util.Objects.equals(value, e.getValue());
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
