// Join: kotlin.coroutines.jvm.internal.ContinuationImpl under the decompiled name CallContinuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class CallContinuation extends ContinuationImpl {
    public CallContinuation(Continuation completion) {
        super(completion);
    }
}
