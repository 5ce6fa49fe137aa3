// Stand-in for androidx.documentfile's DocumentsContractApi19.delete(context, uri), named DocumentDeleter.deleteEntry at its caller.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class DocumentDeleter {
    private DocumentDeleter() {
    }

    /** Deletes the document at uri; false when the provider refuses or fails. */
    public static boolean deleteEntry(Context context, Uri uri) {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }
}
