// Join: kotlin.collections setOf(vararg) under the obfuscated holder gf (g0).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class gf {
    private gf() {}

    public static <T> Set<T> g0(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
