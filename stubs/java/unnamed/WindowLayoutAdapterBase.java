// Stand-in for androidx.window's ExtensionWindowBackend base (a LayoutBackend): the device's layout component, and the listener calls.
package unnamed;

import android.content.Context;
import androidx.window.extensions.layout.WindowLayoutComponent;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class WindowLayoutAdapterBase extends LayoutBackend {
    public final WindowLayoutComponent component;
    public final ConsumerAdapter consumerAdapter;

    public WindowLayoutAdapterBase(WindowLayoutComponent component, ConsumerAdapter consumerAdapter) {
        this.component = component;
        this.consumerAdapter = consumerAdapter;
    }

    @Override
    public abstract void addListener(Context context, Executor executor, Consumer callback);

    @Override
    public abstract void removeListener(Consumer callback);
}
