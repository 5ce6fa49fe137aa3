// Join: kotlin.jvm.internal.markers.KMutableCollection under the decompiled name MutableCollectionMarker.
package unnamed;

public interface MutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {}
