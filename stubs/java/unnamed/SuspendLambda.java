// Join: kotlin.coroutines.jvm.internal.SuspendLambda under the decompiled name SuspendLambda (the tree's SuspendLambdaBase).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendLambdaBase {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
