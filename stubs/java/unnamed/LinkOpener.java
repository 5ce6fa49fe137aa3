// Stand-in for compose-ui's AndroidUriHandler (LocalUriHandler): opens a URI as an ACTION_VIEW intent that the context starts.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LinkOpener {
    public final Context context;

    public LinkOpener(Context context) {
        this.context = context;
    }

    public void openUri(String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
