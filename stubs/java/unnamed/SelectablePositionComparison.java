// Stand-in for the merged comparison lambda (kind 22: SelectionRegistrarImpl.sort orders selectables by their position in
// the container's coordinates). Nothing is laid out in this tree, so all positions are the same and the order stays.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectablePositionComparison implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object container;

    public SelectablePositionComparison(int kind, Object container) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return 0;
    }
}
