// Join: Kotlin's emptyMap() under the decompiled holder Maps (Maps.EMPTY: no alignment lines).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static final Map EMPTY = MapsKt.emptyMap();
}
