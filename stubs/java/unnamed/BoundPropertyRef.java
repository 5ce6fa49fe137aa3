// Join: kotlin.jvm.internal.PropertyReference0 (a bound property reference) under the decompiled name BoundPropertyRef.
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public abstract class BoundPropertyRef extends PropertyReference0 {
    public BoundPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
