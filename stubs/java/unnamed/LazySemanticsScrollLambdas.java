// Stand-in for the merged lambdas of LazySemanticsNode: kinds 0 and 1 are the scroll offset and its maximum (nothing scrolls
// in this tree, so both are 0), kind 2 the scrollToIndex action, performed for an index of an item the provider has.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazySemanticsScrollLambdas implements Function0, Function1 {
    public final LazySemanticsNode node;
    public final int kind;

    public LazySemanticsScrollLambdas(LazySemanticsNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 0.0f;
    }

    @Override
    public Object invoke(Object index) {
        int i = (Integer) index;
        // Only checks the index is in range; nothing scrolls, unlike compose-foundation.
        return i >= 0 && i < ((LazyLayoutItemProvider) node.itemProviderLambda.invoke()).getItemCount();
    }
}
