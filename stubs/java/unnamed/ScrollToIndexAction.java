// Stand-in for the merged lambda (kind 20 in LazySemanticsNode: the scrollToIndex action's function, which
// calls the node's index action).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollToIndexAction implements Function1<Object, Object> {
    public final int kind;
    public final Function1 action;

    public ScrollToIndexAction(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        return action.invoke(value);
    }
}
