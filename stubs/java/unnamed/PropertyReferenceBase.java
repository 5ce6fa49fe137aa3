// Join: kotlin.jvm.internal.PropertyReference1 (PropertyReference for a one-receiver property, as its subclass reads it) under the decompiled name PropertyReferenceBase.
package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;

public abstract class PropertyReferenceBase extends PropertyReference1 {
    /** Flag bit 2, which the library keeps privately as syntheticJavaProperty. */
    public final boolean isSyntheticJavaProperty;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.isSyntheticJavaProperty = (flags & 2) == 2;
    }

    /** The reflected form of this reference: this itself when kotlin-reflect is absent. */
    public KCallable reflected() {
        return compute();
    }
}
