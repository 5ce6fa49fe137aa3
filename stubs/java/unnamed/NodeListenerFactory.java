// Stand-in for compose-foundation's IndicationNodeFactory (NodeElement's factory; the decompiled name NodeFactory is the
// node constructor elsewhere): makes the node (a DelegatableNode, Listener) that draws the indication for an interaction source.
package unnamed;

public interface NodeListenerFactory {
    Listener create(FlowCollector interactionSource);
}
