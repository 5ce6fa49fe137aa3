// Join: kotlin.collections array and set functions (ArraysKt, SetsKt) under the grab-bag name ArrayUtils.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** Fills array[fromIndex, toIndex) with element. */
    public static void fill(int fromIndex, int toIndex, Object element, Object[] array) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    /** Searches the first size entries of the sorted array for value. */
    public static int binarySearch(int[] array, int size, int value) {
        return ArraysKt.binarySearch(array, value, 0, size);
    }
}
