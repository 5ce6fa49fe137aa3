// Join: kotlin.collections list functions (CollectionsKt) under the grab-bag name ListUtils.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {}

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object firstItem(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List concat(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }

    /** joinToString with the separator given; the mask (62) leaves prefix, postfix, limit, truncated and transform at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...",
                transform);
    }

    /**
     * joinTo with the separator "\n" the one caller (an edit-command batch log) passes; the mask (60) leaves prefix,
     * postfix, limit and truncated at their defaults.
     */
    public static Appendable joinInto(Iterable items, Appendable buffer, Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", transform);
    }
}
