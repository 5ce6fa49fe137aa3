// Join: androidx.window's WindowInfoTracker (whose class loader loads the layout backend) under the decompiled name LayoutBackendOwner.
package unnamed;

public interface LayoutBackendOwner extends androidx.window.layout.WindowInfoTracker {
}
