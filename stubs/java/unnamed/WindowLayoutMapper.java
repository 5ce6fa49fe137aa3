// Stand-in for androidx.window's ExtensionsWindowLayoutInfoAdapter.translate: the device's layout as the library's
// WindowLayoutInfo. The stand-in extensions have no folding-feature type of their own, so only features already in the
// library's form are kept (the stand-in device reports none).
package unnamed;

import android.content.Context;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.WindowLayoutInfo;
import java.util.ArrayList;
import java.util.List;

public final class WindowLayoutMapper {
    private WindowLayoutMapper() {
    }

    public static WindowLayoutInfo map(Context context, androidx.window.extensions.layout.WindowLayoutInfo info) {
        List<DisplayFeature> features = new ArrayList<>();
        for (Object feature : info.getDisplayFeatures()) {
            if (feature instanceof DisplayFeature) {
                features.add((DisplayFeature) feature);
            }
        }
        return new WindowLayoutInfo(features);
    }
}
