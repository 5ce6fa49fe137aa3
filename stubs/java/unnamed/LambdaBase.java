// Join: kotlin.jvm.internal.Lambda under the decompiled name LambdaBase.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
