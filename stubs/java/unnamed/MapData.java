// Stand-in for androidx.collection's MutableScatterMap under the name MapData: a real MutableScatterMap whose slot arrays
// stay readable as fields (keys, values, metadata), as the tree's callers walk them (as SetData does for the set).
package unnamed;

import androidx.collection.MutableScatterMap;

public class MapData {
    public final MutableScatterMap<Object, Object> map;
    public Object[] keys;
    public Object[] values;
    public long[] metadata;

    public MapData(int initialCapacity) {
        this.map = new MutableScatterMap<>(initialCapacity);
        // Captured once. A resize of map leaves these arrays stale.
        this.keys = this.map.keys;
        this.values = this.map.values;
        this.metadata = this.map.metadata;
    }
}
