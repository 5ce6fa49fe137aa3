// Stand-in for compose-ui's Modifier.Node seen through its delegating owner: owner is the node that delegates to it (itself
// unless set), attached its attach state.
package unnamed;

public abstract class ModifierNodeImpl extends ModifierNode {
    public ModifierNodeImpl owner = this;
    public boolean attached;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
