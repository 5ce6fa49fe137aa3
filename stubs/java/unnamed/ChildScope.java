// Stand-in for the scope ChildFactory is invoked in.
package unnamed;

public interface ChildScope {
}
