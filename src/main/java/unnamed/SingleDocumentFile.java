/*
 * A DocumentFile for a single document URI, answered through the context's ContentResolver and
 * DocumentsContract. exists and getLength query one column, close their cursor in finally, and
 * turn any exception into false or 0 after logging it; delete turns exceptions into false. getName
 * and isDirectory read one column through ResultUtils.queryForString. listFiles always throws, so
 * this type never lists children.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

public final class SingleDocumentFile extends DocumentFile {

    public Context context;

    public Uri uri;

    @Override
    public final boolean delete() {
        try {
            // Any exception from the provider, such as a missing document, is reported as false.
            return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public final boolean exists() {
        final Context context = this.context;
        final Uri uri = this.uri;
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor query = null;
        try {
            query = contentResolver.query(uri, new String[] { "document_id" }, (String) null, (String[]) null, (String) null);
            // A provider that returns no rows gives false; a null cursor throws inside the try and
            // is logged, also giving false.
            return query.getCount() > 0;
        } catch (Exception ex) {
            Log.w("DocumentFile", "Failed query: " + ex);
            return false;
        } finally {
            ResultUtils.closeQuietly(query);
        }
    }

    @Override
    public final DocumentFile[] listFiles() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getName() {
        return ResultUtils.queryForString(this.context, this.uri, "_display_name");
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean isDirectory() {
        // The constant is placed first, so a null MIME type from a failed query gives false
        // instead of throwing.
        return "vnd.android.document/directory".equals(ResultUtils.queryForString(this.context, this.uri, "mime_type"));
    }

    @Override
    public final long getLength() {
        final Context context = this.context;
        final Uri uri = this.uri;
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor query = null;
        try {
            query = contentResolver.query(uri, new String[] { "_size" }, (String) null, (String[]) null, (String) null);
            // A missing row and a null size both return 0, so 0 also stands for an unknown size.
            if (!query.moveToFirst() || query.isNull(0)) {
                return 0L;
            }
            return query.getLong(0);
        } catch (Exception ex) {
            Log.w("DocumentFile", "Failed query: " + ex);
            return 0L;
        } finally {
            ResultUtils.closeQuietly(query);
        }
    }
}
