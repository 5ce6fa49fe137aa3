// Stand-in for compose-ui's OnSizeChangedModifier (nothing is measured in this build, so the callback is kept).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnSizeChangedModifier implements Element {
    public final Function1 block;

    public OnSizeChangedModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnSizeChangedModifier && (((OnSizeChangedModifier) other).block == block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
