// Join: kotlin.jvm.internal.PropertyReference1 (PropertyReference for a one-receiver property, as its subclass reads it) under
// the decompiled name PropertyReferenceBase, for the flag that the library keeps private.
package unnamed;

import kotlin.jvm.internal.PropertyReference1;

public abstract class PropertyReferenceBase extends PropertyReference1 {
    /** Flag bit 2, which the library keeps privately as syntheticJavaProperty. */
    public final boolean isSyntheticJavaProperty;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.isSyntheticJavaProperty = (flags & 2) == 2;
    }
}
