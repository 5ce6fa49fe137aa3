// Join: compose-ui's Modifier.Node (ModifierNode) under the decompiled name qa1; a Modifier.Node is a DelegatableNode (Listener).
package unnamed;

public abstract class qa1 extends ModifierNode implements Listener {}
