package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Element for a node that delegates to an indication node the factory builds from key.
 */
final class IndicationModifierElement extends ModifierNodeElement<ModifierNode> {
    public final FlowCollector key;
    public final IndicationNodeFactory factory;

    public IndicationModifierElement(FlowCollector key, IndicationNodeFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final ModifierNode create() {
        // Each create asks the factory for a fresh indication node.
        DelegatableNode indication = this.factory.create(this.key);
        IndicationModifierNode modifierNode = new IndicationModifierNode();
        modifierNode.indicationNode = indication;
        // A newly created node delegates to the indication node the factory built from the key.
        modifierNode.attach(modifierNode.indicationNode);
        return modifierNode;
    }

    @Override
    public final void update(ModifierNode node) {
        IndicationModifierNode modifierNode = (IndicationModifierNode) node;
        // Compose calls update only when the new element is not equal to the old one. The node is
        // rebuilt even so.
        DelegatableNode indication = this.factory.create(this.key);
        // Update swaps indication nodes: the old one is detached before the new one is attached, so
        // only one is delegated to at a time.
        modifierNode.detach(modifierNode.indicationNode);
        modifierNode.indicationNode = indication;
        modifierNode.attach(modifierNode.indicationNode);
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing by key and factory lets an unchanged element skip update.
        if (this == other) return true;
        if (!(other instanceof IndicationModifierElement that)) return false;
        // Equality and hashCode both depend only on the key and the factory, so equal elements
        // always hash alike.
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.factory, that.factory)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // key and factory must not be null, because hashCode dereferences both.
        int result = this.key.hashCode();
        result = 31 * result + this.factory.hashCode();
        return result;
    }
}
