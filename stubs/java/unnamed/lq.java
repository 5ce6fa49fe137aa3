// Join: kotlin-stdlib's List.first() under the obfuscated holder name lq (as p0).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class lq {
    private lq() {
    }

    public static Object p0(List list) {
        return CollectionsKt.first(list);
    }
}
