// Stand-in for androidx.core's WindowInsetsCompat.Impl20 (package-private there): the host compat object, the platform insets,
// and the members WindowInsetsCompatBase implements.
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsImplBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract WindowInsetsCompat consumeStableInsets();

    public abstract WindowInsetsCompat consumeSystemWindowInsets();

    public abstract Insets getStableInsets();

    public abstract boolean isConsumed();
}
