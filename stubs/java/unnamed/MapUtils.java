// Join: kotlin.collections.MapsKt (mapCapacity, getValue) under the decompiled holder MapUtils.
package unnamed;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** MapsKt.getValue(map, key): the value, or NoSuchElementException when the key is missing. */
    public static Object getValue(Object key, java.util.Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
