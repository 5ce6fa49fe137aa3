// Stand-in for the common type of the value sources DispatchTask, LazyValueHolder and SettingsCoroutine take (the tree's
// DefaultValueSource and ValueSourceImpl); callers reach their fields through those classes, so it declares no members.
package unnamed;

public interface ValueSource {
}
