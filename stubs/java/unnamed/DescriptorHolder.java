// Stand-in for kotlinx-serialization's generated serial descriptor as its lazy initialisers (HashCodeSupplier) read it.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public abstract class DescriptorHolder implements SerialDescriptor {
    /** Gives the deferred child descriptor. */
    public Function0 source;

    /** The type parameters' descriptors (a SerialDescriptor[]). */
    public Lazy elements;

    public String getName() {
        return getSerialName();
    }

    public int size() {
        return getElementsCount();
    }
}
