// Join: compose-ui's Modifier.Node (ModifierNode) under the decompiled name NodeState (the node of a chain diff, NodeElement2's node type).
package unnamed;

public abstract class NodeState extends ModifierNode {}
