package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class IndicationModifierElement extends BaseElement<ModifierNode> {
    public final FlowCollector key;
    public final IndicationNodeFactory factory;

    public IndicationModifierElement(FlowCollector key, IndicationNodeFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final ModifierNode create() {
        DelegatableNode r = this.factory.create(this.key);
        IndicationModifierNode rs = new IndicationModifierNode();
        rs.listener = r;
        // A newly created node attaches the listener that the factory built from the key.
        rs.attach(rs.listener);
        return rs;
    }

    @Override
    public final void update(ModifierNode node) {
        IndicationModifierNode rs = (IndicationModifierNode) node;
        DelegatableNode r = this.factory.create(this.key);
        // Update swaps listeners: the old one is detached before the new one is attached, so only
        // one listener is registered at a time.
        rs.detach(rs.listener);
        rs.listener = r;
        rs.attach(rs.listener);
    }

    @Override
    public final boolean equals(Object other) {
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
        int result = this.key.hashCode();
        result = 31 * result + this.factory.hashCode();
        return result;
    }
}
