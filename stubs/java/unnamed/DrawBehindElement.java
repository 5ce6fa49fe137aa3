// Stand-in for compose-ui's DrawBehindElement (drawing is a no-op in this build, so the block is kept).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawBehindElement implements Element {
    public final Function1 block;

    public DrawBehindElement(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBehindElement && (((DrawBehindElement) other).block == block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
