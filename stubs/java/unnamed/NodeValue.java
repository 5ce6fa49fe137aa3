// Stand-in for the value a ModifierNodeElement hands its node (compared by equals).
package unnamed;

public class NodeValue {
}
