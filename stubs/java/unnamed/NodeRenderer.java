// Stand-in for the renderer NodeElement2 keeps beside its node.
package unnamed;

public class NodeRenderer {
}
