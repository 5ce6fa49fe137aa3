// Join: kotlin.collections.ArraysKt (copyInto, copyOfRange, indexOf) under the decompiled holder ArrayOps.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** source[0, endIndex) copied into destination at destinationOffset; defaults mask 2 takes offset 0, 8 takes the whole source. */
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int endIndex, int defaults) {
        int offset = (defaults & 2) != 0 ? 0 : destinationOffset;
        int end = (defaults & 8) != 0 ? source.length : endIndex;
        return ArraysKt.copyInto(source, destination, offset, 0, end);
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }
}
