/*
 * Keeps the suspended state of a call into SuspendFunctionOwner.a. On resume it stores the result,
 * sets label's high bit while keeping its low bits, and calls owner.a again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final SuspendFunctionOwner owner;
    public SpilledValue spilled;
    public Object result;
    public int label;

    public ContinuationWrapper(SuspendFunctionOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = Integer.MIN_VALUE | label;
        return this.owner.a(this);
    }
}
