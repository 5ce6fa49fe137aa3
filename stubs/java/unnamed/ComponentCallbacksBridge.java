// Stand-in for compose-ui-graphics' component callbacks of a GraphicsContext: trims no layer cache (none is kept).
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ComponentCallbacksBridge implements ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
