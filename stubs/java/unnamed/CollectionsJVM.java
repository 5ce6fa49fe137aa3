// Join: kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the decompiled holder CollectionsJVM.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
