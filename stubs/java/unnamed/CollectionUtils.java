// Stand-in for compose-runtime's containsAny (internal in the library) under the decompiled holder CollectionUtils.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** compose-runtime's containsAny: whether the two collections share an element. */
    public static boolean containsAny(Iterable items, Iterable others) {
        for (Object item : others) {
            if (CollectionsKt.contains(items, item)) {
                return true;
            }
        }
        return false;
    }
}
