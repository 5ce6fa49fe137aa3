// Join: androidx.core's WindowInsetsCompat under the decompiled name CompatInsets; wrap(view, insets) = toWindowInsetsCompat.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class CompatInsets extends WindowInsetsCompat {
    public CompatInsets(WindowInsetsCompat insets) {
        super(insets);
    }

    public static CompatInsets wrap(View view, WindowInsets insets) {
        return new CompatInsets(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
