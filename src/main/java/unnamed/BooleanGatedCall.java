/*
 * Coroutine body for a callback that takes a Boolean and a continuation. invoke uses create to
 * make a fresh instance holding the flag, then runs that instance at once. The body clears the
 * tooltip state when the flag is false.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanGatedCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final TooltipState tooltipState;

    public BooleanGatedCall(TooltipState tooltipState, Continuation continuation) {
        super(2, continuation);
        this.tooltipState = tooltipState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        // Unboxing throws NullPointerException on a null flag before any instance is created.
        flag.booleanValue();
        // Each call works on a new instance, so the value field of this instance is never changed
        // by invoke.
        BooleanGatedCall call = (BooleanGatedCall) create(flag, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it completes here and Unit is returned directly.
        call.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanGatedCall call = new BooleanGatedCall(this.tooltipState, continuation);
        call.value = (Boolean) obj;
        return call;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // The tooltip state is cleared only when the flag is false; a true flag does nothing.
        if (!this.value) {
            this.tooltipState.clear();
        }
        return Unit.INSTANCE;
    }
}
