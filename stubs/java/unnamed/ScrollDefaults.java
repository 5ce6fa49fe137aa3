// Stand-in for the empty alignment-line map a layout passes to layout() (ScrollDefaults.EMPTY).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class ScrollDefaults {
    private ScrollDefaults() {
    }

    public static final Map EMPTY = MapsKt.emptyMap();
}
