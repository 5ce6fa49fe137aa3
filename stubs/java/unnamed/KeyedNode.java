// Stand-in for the compose-ui node KeyedNodeElement creates: it keeps the element's handler (a Function0), swapped in on update.
package unnamed;

public final class KeyedNode extends ModifierNode {
    public ActionFunction handler;

    public KeyedNode(ActionFunction handler) {
        this.handler = handler;
    }
}
