// Join: compose-ui's Modifier.Node (ModifierNode) under the decompiled name qa1.
package unnamed;

public abstract class qa1 extends ModifierNode {}
