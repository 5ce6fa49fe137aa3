// Stand-in for protobuf-lite's SmallSortedMap.EntrySet (package-private there): the list entries, then the overflow's,
// in key order; removal goes through the map.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final SmallSortedMap map;

    /** The decompiled call passes the merged class's case; this is the ascending entry set. */
    public EntrySetView(SmallSortedMap map, int unused) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int pos = -1;
            boolean nextCalled;
            Iterator overflow;

            Iterator overflow() {
                if (overflow == null) {
                    overflow = map.overflowMap.entrySet().iterator();
                }
                return overflow;
            }

            @Override
            public boolean hasNext() {
                return pos + 1 < map.entryList.size() || (!map.overflowMap.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                nextCalled = true;
                if (++pos < map.entryList.size()) {
                    return map.entryList.get(pos);
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                if (!nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalled = false;
                map.checkMutable();
                if (pos < map.entryList.size()) {
                    map.removeArrayEntry(pos--);
                } else {
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        return value == entry.getValue() || (value != null && value.equals(entry.getValue()));
    }

    @Override
    public boolean add(Object o) {
        if (contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        if (contains(o)) {
            map.remove(((Map.Entry) o).getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
