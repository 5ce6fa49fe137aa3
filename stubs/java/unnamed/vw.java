// Join: kotlin.coroutines.jvm.internal.ContinuationImpl under the decompiled name vw, whose invokeSuspend is named u.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class vw extends ContinuationImpl {
    public vw(Continuation completion) {
        super(completion);
    }

    public abstract Object u(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return u(result);
    }
}
