// Join: kotlin.coroutines.jvm.internal.RestrictedSuspendLambda under the decompiled name RestrictedSuspendLambdaBase (the tree's RestrictedLambdaBase).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendLambdaBase extends RestrictedLambdaBase {
    public RestrictedSuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
