// Join: kotlin.collections array functions (ArraysKt copyInto, fill) under the grab-bag name ArrayTools.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayTools {
    private ArrayTools() {}

    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * copyInto with default arguments: mask bit 1 defaults destinationOffset to 0, bit 2 startIndex to 0 and bit 3 endIndex
     * to the source size.
     */
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int startIndex, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int start = (mask & 4) != 0 ? 0 : startIndex;
        return ArraysKt.copyInto(source, destination, offset, start, source.length);
    }

    /** Fills array[fromIndex, toIndex) with element. */
    public static void fill(int fromIndex, int toIndex, Object element, Object[] array) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }
}
