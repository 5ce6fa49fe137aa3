/*
 * Modifier element that carries one NodeValue. It creates a ValueNode holding that value, and on
 * update it hands a different value to the existing node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ValueNodeElement extends ModifierNodeElement<ModifierNode> {
    public final NodeValue value;

    public ValueNodeElement(NodeValue value) {
        this.value = value;
    }

    @Override
    public final ModifierNode create() {
        return new ValueNode(this.value);
    }

    @Override
    public final void update(ModifierNode node) {
        ValueNode valueNode = (ValueNode) node;
        NodeValue current = valueNode.value;
        NodeValue value = this.value;
        // Equal values leave the node untouched, so onValueChanged runs only on a real change, and
        // only after the new value is stored.
        if (Intrinsics.areEqual(value, current)) {
            return;
        }
        valueNode.value = value;
        valueNode.onValueChanged();
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hashCode depend only on value, so two separately created elements with
        // equal values compare equal.
        return this == object || (object instanceof ValueNodeElement && Intrinsics.areEqual(((ValueNodeElement) object).value, this.value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
