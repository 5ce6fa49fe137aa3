// Stand-in for compose-ui's TraversableNode as ActionHandler visits it.
package unnamed;

public interface TraversableNode {
}
