// Join: kotlin.collections.ArraysKt.copyInto under the decompiled holder ArrayCopy.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static int[] copy(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
