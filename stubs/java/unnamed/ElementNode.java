// Join: compose-ui's Modifier.Node (ModifierNode) under the decompiled name ElementNode (NodeElement's node type).
package unnamed;

public abstract class ElementNode extends ModifierNode {}
