/*
 * Carries a list of URL templates as a SettingsAction. Equality, hashing and the printed form all
 * come from that list alone, so two actions holding equal lists are interchangeable as map keys or
 * in comparisons.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddDictionarySourcesAction implements SettingsAction {
    public final List urlTemplates;

    public AddDictionarySourcesAction(List urlTemplates) {
        // getClass() throws NullPointerException for a null list, so a null list is rejected here
        // rather than on a later use.
        urlTemplates.getClass();
        this.urlTemplates = urlTemplates;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDictionarySourcesAction)) {
            return false;
        }
        AddDictionarySourcesAction other = (AddDictionarySourcesAction) obj;
        // Compares the lists through Intrinsics.areEqual; hashCode uses List.hashCode, so both must agree on
        // what counts as equal.
        if (!Intrinsics.areEqual(this.urlTemplates, other.urlTemplates)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.urlTemplates.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AddDictionarySources(urlTemplates=" + this.urlTemplates + ")";
    }
}
