// Join: Kotlin's KMutableMap.Entry marker under the decompiled name MutableEntryMarker.
package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MutableEntryMarker extends KMutableMap.Entry {
}
