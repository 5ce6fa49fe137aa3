// Join: kotlin.coroutines.jvm.internal.ContinuationImpl under the decompiled name Continuation2.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
