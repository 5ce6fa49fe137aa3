// Stand-in for the Function0 lambda LazyValueHolder's lazy value is built from (kind 1: the item count of its provider).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final LazyLayoutItemProvider source;
    public final int kind;

    public LazyFactory(LazyLayoutItemProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.getItemCount();
    }
}
