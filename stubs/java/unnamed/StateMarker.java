// Join: kotlinx.coroutines.NotCompleted under the decompiled name StateMarker.
package unnamed;

public interface StateMarker extends kotlinx.coroutines.NotCompleted {
}
