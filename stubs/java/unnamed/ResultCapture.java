// Stand-in for the Function1 lambda a text context-menu registry calls back (kind 1): it stores the computation's result
// in the holder the caller reads afterwards.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ResultCapture implements Function1 {
    public final int kind;
    public final Ref.ObjectRef holder;
    public final Function0 computation;

    public ResultCapture(int kind, Ref.ObjectRef holder, Function0 computation) {
        this.kind = kind;
        this.holder = holder;
        this.computation = computation;
    }

    @Override
    public Object invoke(Object builder) {
        holder.element = computation.invoke();
        return Unit.INSTANCE;
    }
}
