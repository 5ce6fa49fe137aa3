/*
 * Insets implementation over a platform WindowInsets. It builds the stable insets lazily, and its
 * consume calls return new wrapped insets instead of changing this object.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsCompatBase extends InsetsImplBase {
    public Insets stableInsets = null;

    public WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // The platform call returns new insets, which are wrapped in a new WindowInsetsCompat.
        // This instance and its cached stable insets stay unchanged.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets getStableInsets() {
        // The four stable insets are read once and cached in stableInsets. Later calls return the
        // cached object without reading platformInsets again.
        if (this.stableInsets == null) {
            final WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = Insets.of(
                    windowInsets.getStableInsetLeft(),
                    windowInsets.getStableInsetTop(),
                    windowInsets.getStableInsetRight(),
                    windowInsets.getStableInsetBottom()
            );
        }

        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}
