// Join: kotlin.collections.EmptyMap (emptyMap(), private in the library) under its own name, as a holder.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {}
}
