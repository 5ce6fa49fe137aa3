// Join: kotlin.collections functions (CollectionsKt) under the grab-bag name CollectionUtils.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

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
