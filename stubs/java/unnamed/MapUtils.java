// Join: kotlin.collections.MapsKt (mapCapacity) under the decompiled holder MapUtils.
package unnamed;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
