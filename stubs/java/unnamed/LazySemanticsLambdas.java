// Stand-in for the merged lambdas of LazySemanticsNode (compose-foundation's lazy layout semantics): kind 0 is indexForKey
// (the index of an item key in the item provider, -1 when absent), kind 1 the scrollBy action (nothing scrolls in this
// tree, so it is not performed).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazySemanticsLambdas implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public final LazySemanticsNode node;
    public final int kind;

    public LazySemanticsLambdas(LazySemanticsNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return ((LazyLayoutItemProvider) node.itemProviderLambda.invoke()).getIndex(key);
    }

    @Override
    public Object invoke(Object x, Object y) {
        return Boolean.FALSE;
    }
}
