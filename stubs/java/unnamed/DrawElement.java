// Stand-in for compose-ui's DrawBehindElement (drawing is a no-op in this build, so the block is kept).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawElement implements BooleanNode {
    public final Function1 block;

    public DrawElement(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawElement && (((DrawElement) other).block == block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
