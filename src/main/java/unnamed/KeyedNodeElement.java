/*
 * Modifier element that creates a KeyedNode holding a handler. On update it writes the new handler
 * into the existing node instead of building a new one. Equality compares handlers by reference,
 * so a new lambda instance counts as a change and triggers update.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class KeyedNodeElement extends ModifierNodeElement<ModifierNode> {
    public final Function0 handler;

    public KeyedNodeElement(Function0 handler) {
        this.handler = handler;
    }

    @Override // unnamed.ModifierNodeElement
    public ModifierNode create() {
        return new KeyedNode(this.handler);
    }

    @Override // unnamed.ModifierNodeElement
    public void update(ModifierNode modifierNode) {
        KeyedNode node = (KeyedNode) modifierNode;
        node.handler = this.handler;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedNodeElement)) {
            return false;
        }
        // A reference comparison, not equals: two distinct but equivalent lambdas are treated as
        // different.
        return this.handler == ((KeyedNodeElement) obj).handler;
    }

    @Override
    public int hashCode() {
        return this.handler.hashCode();
    }
}
