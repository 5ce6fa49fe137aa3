// Join: kotlin.jvm.internal.Lambda under the decompiled name ey0.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ey0 extends Lambda<Object> {
    public ey0(int arity) {
        super(arity);
    }
}
