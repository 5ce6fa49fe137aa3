// Stand-in for androidx.window's layout backend for a device without window extensions (ExtensionWindowBackendApi0): it
// registers nothing, so no layout is reported; the extension backends (WindowLayoutAdapterBase) override both calls.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class LayoutBackend {
    public void addListener(Context context, Executor executor, Consumer callback) {
    }

    public void removeListener(Consumer callback) {
    }
}
