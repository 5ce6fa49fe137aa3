// Stand-in for compose-foundation's Modifier.clickable element without indication (the handler is recorded as the node's click).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickElement implements Element, LayoutNode.Recorder {
    public final Function1 block;

    public ClickElement(Function1 block) {
        this.block = block;
    }

    @Override
    public void record(LayoutNode node) {
        node.onClick = () -> block.invoke(null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickElement && (((ClickElement) other).block == block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
