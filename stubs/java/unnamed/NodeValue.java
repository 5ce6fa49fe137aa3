// Stand-in for the value a ValueNodeElement hands its node (compared by equals).
package unnamed;

public class NodeValue {
}
