// Join: kotlin's CollectionsKt.sortWith under the obfuscated holder qq (h0).
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class qq {
    private qq() {
    }

    public static void h0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
