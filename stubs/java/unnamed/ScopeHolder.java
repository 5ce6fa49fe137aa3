// Stand-in for the scope PrefetchCoroutine and TransformCoroutine hand to the collecting helpers and WrappedSource wraps;
// no caller reads a member of it.
package unnamed;

public interface ScopeHolder {
}
