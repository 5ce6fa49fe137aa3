// Stand-in for the node a traversal collects (ActionHandler kind 1).
package unnamed;

public class HitNode {
}
