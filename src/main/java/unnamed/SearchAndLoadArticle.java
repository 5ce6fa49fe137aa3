/*
 * Search screen event carrying one word. Equality, hashing and the text form depend on that word
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAndLoadArticle implements SearchScreenEvent {
    public final String word;

    public SearchAndLoadArticle(String word) {
        this.word = word;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAndLoadArticle)) {
            return false;
        }
        SearchAndLoadArticle other = (SearchAndLoadArticle) obj;
        if (!Intrinsics.areEqual(this.word, other.word)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // word is dereferenced directly, so it must be non-null for hashCode, although equals
        // would still compare a null word.
        return this.word.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchAndLoadArticle(word=" + this.word + ")";
    }
}
