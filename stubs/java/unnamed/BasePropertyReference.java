// Join: kotlin.jvm.internal.PropertyReference1Impl under the decompiled name BasePropertyReference.
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class BasePropertyReference extends PropertyReference1Impl {
    public BasePropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
