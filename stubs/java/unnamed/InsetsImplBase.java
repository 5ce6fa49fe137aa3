// Stand-in for androidx.core's WindowInsetsCompat.Impl20 (package-private there): the host compat object, the platform insets,
// and the members WindowInsetsCompatBase implements.
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public abstract class InsetsImplBase {
    public final CompatInsets host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(CompatInsets host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract CompatInsets consumeStableInsets();

    public abstract CompatInsets consumeSystemWindowInsets();

    public abstract Insets getStableInsets();

    public abstract boolean isConsumed();
}
