// Join: OkHttp's internal Util.immutableListOf / toImmutableList under the decompiled holder ImmutableLists.
package unnamed;

import java.util.List;
import okhttp3.internal.Util;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static List listOf(Object[] elements) {
        return Util.immutableListOf(elements);
    }

    public static List toImmutableList(List list) {
        return Util.toImmutableList(list);
    }
}
