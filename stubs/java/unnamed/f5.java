// Stand-in for the obfuscated merged lambda f5 (kind 20 in LazySemanticsNode: the scrollToIndex action's function, which
// calls the node's index action).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class f5 implements Function1<Object, Object> {
    public final int kind;
    public final Function1 action;

    public f5(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        return action.invoke(value);
    }
}
