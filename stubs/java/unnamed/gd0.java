// Join: kotlin's emptyMap() under the obfuscated holder gd0 (e).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class gd0 {
    private gd0() {
    }

    public static final Map e = MapsKt.emptyMap();
}
