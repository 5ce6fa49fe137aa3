// Stand-in for androidx.activity's ActivityResultLauncher as the base of activity-compose's
// ManagedActivityResultLauncher; the tree calls none of its members through this name.
package unnamed;

public abstract class ActivityResultLauncher {
}
