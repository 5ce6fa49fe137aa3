// Stand-in for the renderer NodeImplElement keeps beside its node.
package unnamed;

public class NodeRenderer {
}
