// Stand-in for compose-ui's OnSizeChangedModifier (nothing is measured in this build, so the callback is kept).
package unnamed;

public final class SizeChangeElement implements BooleanNode {
    public final ProgressListener block;

    public SizeChangeElement(ProgressListener block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeChangeElement && (((SizeChangeElement) other).block == block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
