// Join: kotlin.coroutines.jvm.internal.RestrictedSuspendLambda under the decompiled name RestrictedSuspendLambda (the tree's RestrictedLambdaBase).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendLambda extends RestrictedLambdaBase {
    public RestrictedSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
