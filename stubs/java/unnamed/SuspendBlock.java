// Join: kotlin.coroutines.jvm.internal.SuspendLambda under the decompiled name SuspendBlock (the tree's SuspendLambdaBase).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends SuspendLambdaBase {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
