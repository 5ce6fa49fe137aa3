// Stand-in for androidx.window's layout backend for a device without window extensions (ExtensionWindowBackendApi0): it
// registers nothing, so no layout is reported; the extension backends (WindowLayoutAdapterBase) override both calls.
package unnamed;

import android.content.Context;

public class LayoutBackend {
    public void addListener(Context context, ListenerExecutor executor, LayoutListener callback) {
    }

    public void removeListener(LayoutListener callback) {
    }
}
