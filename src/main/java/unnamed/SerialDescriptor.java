/*
 * Narrows kotlinx.serialization's descriptor so element descriptors come back as this type.
 * Defaults report no annotations, not inline and not nullable. Elements are addressed by index
 * from 0 to getElementsCount() - 1, and getElementIndex maps a name to its index.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialKind;

public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    String getElementName(int index);

    int getElementsCount();

    SerialKind getKind();

    String getSerialName();

    default List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    default boolean isInline() {
        return false;
    }

    boolean isElementOptional(int index);

    default boolean isNullable() {
        return false;
    }
}
