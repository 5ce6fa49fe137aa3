// Join: kotlin.jvm.internal.PropertyReference1Impl under the decompiled name DataStorePropertyReference (a PropertyHandle, KProperty).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class DataStorePropertyReference extends PropertyReference1Impl implements PropertyHandle {
    public DataStorePropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
