/*
 * Immutable pair of a name and a Uri that is compared, hashed and printed by both fields.
 */
package unnamed;

import android.net.Uri;

public final class DocumentFileInfo {
    public final String name;
    public final Uri uri;

    public DocumentFileInfo(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }

    public final String getName() {
        return this.name;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentFileInfo)) {
            return false;
        }
        DocumentFileInfo that = (DocumentFileInfo) o;
        // Both fields must be non-null, because equals and hashCode call methods on them directly.
        return this.name.equals(that.name) && this.uri.equals(that.uri);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, the name "a" (hash 97) contributes 97 * 31 = 3007, and the Uri's hash is
        // added to that.
        return (this.name.hashCode() * 31) + this.uri.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DocumentFileInfo(name=" + this.name + ", uri=" + this.uri + ")";
    }
}
