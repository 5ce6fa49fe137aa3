// Stand-in for the compose-ui node ValueNodeElement creates: it keeps the element's value; what a changed value
// invalidates (layout, drawing) is a no-op in this build.
package unnamed;

public final class ValueNode extends ModifierNode {
    public NodeValue value;

    public ValueNode(NodeValue value) {
        this.value = value;
    }

    public void onValueChanged() {
    }
}
