// Stand-in for compose-foundation's Modifier.clickable element without indication (the handler is recorded as the node's click).
package unnamed;

public final class ClickElement implements BooleanNode, LayoutNode.Recorder {
    public final ProgressListener block;

    public ClickElement(ProgressListener block) {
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
