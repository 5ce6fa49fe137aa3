// Join: kotlin.collections.ArraysKt.fill under the decompiled holder ArrayUtils (fill(from, to, value, array)).
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void fill(int fromIndex, int toIndex, Object value, Object[] array) {
        ArraysKt.fill(array, value, fromIndex, toIndex);
    }
}
