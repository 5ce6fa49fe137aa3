// Stand-in for androidx.documentfile's DocumentFile (its constructor is package-private, so it cannot be extended here): the
// members SingleDocumentFile implements.
package unnamed;

import android.net.Uri;

public abstract class DocumentFile {
    public abstract boolean delete();

    public abstract boolean exists();

    public abstract DocumentFile[] listFiles();

    public abstract String getName();

    public abstract Uri getUri();

    public abstract boolean isDirectory();

    public abstract long getLength();
}
