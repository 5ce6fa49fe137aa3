// Stand-in for the device's window extensions (not served): the layout component of a device without folds; each listener
// gets at once a layout with no display features.
package androidx.window.extensions.layout;

import android.content.Context;
import androidx.window.extensions.core.util.function.Consumer;
import java.util.Collections;

public interface WindowLayoutComponent {
    default void addWindowLayoutInfoListener(Context context, Consumer<WindowLayoutInfo> consumer) {
        consumer.accept(new WindowLayoutInfo(Collections.emptyList()));
    }

    default void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
    }
}
