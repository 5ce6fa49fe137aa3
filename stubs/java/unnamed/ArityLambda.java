// Join: kotlin.jvm.internal.Lambda under the decompiled name ArityLambda.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
