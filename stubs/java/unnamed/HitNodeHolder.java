// Stand-in for a traversable node that carries the node a traversal collects.
package unnamed;

public class HitNodeHolder implements TraversableNode {
    public HitNode hitNode;

    public HitNodeHolder(HitNode hitNode) {
        this.hitNode = hitNode;
    }
}
