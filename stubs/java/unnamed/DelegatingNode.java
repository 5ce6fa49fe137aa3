// Stand-in for compose-ui's DelegatingNode: a Modifier.Node whose delegates start at delegate and follow child.
package unnamed;

public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
