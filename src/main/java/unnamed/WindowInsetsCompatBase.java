package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public abstract class WindowInsetsCompatBase extends InsetsImplBase {
    public Insets stableInsets = null;

    public WindowInsetsCompatBase(CompatInsets host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public CompatInsets consumeStableInsets() {
        // The result is a new wrapper with a null host around the platform's consumed copy. This
        // object is not altered.
        return CompatInsets.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public CompatInsets consumeSystemWindowInsets() {
        return CompatInsets.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets getStableInsets() {
        // The stable insets are built on the first call and cached. Later calls return the same
        // object without rereading the platform insets.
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
