// Stand-in for the parent a ChildFactory makes child nodes for.
package unnamed;

public class ParentHolder {
}
