// Join: kotlin.jvm.internal.MutablePropertyReference1Impl under the decompiled name PropertyReferenceImpl.
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PropertyReferenceImpl extends MutablePropertyReference1Impl implements PropertyRef {
    public PropertyReferenceImpl(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
