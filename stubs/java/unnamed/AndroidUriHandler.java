// Stand-in for compose-ui's AndroidUriHandler (LocalUriHandler): opens a URI as an ACTION_VIEW intent that the context starts.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AndroidUriHandler {
    public final Context context;

    public AndroidUriHandler(Context context) {
        this.context = context;
    }

    public void openUri(String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
