// Stand-in for activity-compose's ActivityResultLauncherHolder as ViewModelHolder holds it; the tree calls none of its members
// through this name.
package unnamed;

public final class u3 {
}
