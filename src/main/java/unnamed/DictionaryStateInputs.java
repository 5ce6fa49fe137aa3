/*
 * Value holder for a theme, two lists and an indexing progress, with field-by-field equality,
 * hashing and a toString that prints all four fields. Two instances are equal only when every
 * field matches.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryStateInputs {
    public final ThemeMode theme;
    public final List dictionarySources;
    public final List dictionaries;
    public final ProgressState indexingProgress;

    public DictionaryStateInputs(ThemeMode theme, List dictionarySources, List dictionaries, ProgressState indexingProgress) {
        this.theme = theme;
        this.dictionarySources = dictionarySources;
        this.dictionaries = dictionaries;
        this.indexingProgress = indexingProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictionaryStateInputs)) {
            return false;
        }
        DictionaryStateInputs that = (DictionaryStateInputs) other;
        // theme is compared by reference, while the other three fields go through
        // Intrinsics.areEqual, which accepts null on either side.
        if (this.theme != that.theme) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dictionarySources, that.dictionarySources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dictionaries, that.dictionaries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indexingProgress, that.indexingProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as ((theme*31 + sources)*31 +
        // dictionaries)*31 + progress. Each field's hashCode is called directly, so all four must
        // be non-null here.
        return this.indexingProgress.hashCode() + ((this.dictionaries.hashCode() + ((this.dictionarySources.hashCode() + (this.theme.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DictionaryStateInputs(theme=" + this.theme + ", dictionarySources=" + this.dictionarySources + ", dictionaries=" + this.dictionaries + ", indexingProgress=" + this.indexingProgress + ')';
    }
}
