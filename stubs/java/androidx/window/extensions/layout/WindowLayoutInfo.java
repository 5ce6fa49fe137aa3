// Stand-in for the device's window extensions (not served): a window's layout as the device reports it, its display features.
package androidx.window.extensions.layout;

import java.util.List;

public final class WindowLayoutInfo {
    private final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<Object> getDisplayFeatures() {
        return displayFeatures;
    }
}
