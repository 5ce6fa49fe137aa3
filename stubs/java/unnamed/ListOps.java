// Join: kotlin.collections last (CollectionsKt) under the grab-bag name ListOps.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {}

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
