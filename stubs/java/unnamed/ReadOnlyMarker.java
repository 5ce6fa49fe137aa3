// Join: kotlin.jvm.internal.markers.KMappedMarker (the read-only collection marker) under the decompiled name ReadOnlyMarker.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMarker extends KMappedMarker {}
