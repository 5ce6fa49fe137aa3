// Join: androidx.window's SidecarAdapter feature translation: a sidecar fold or hinge as the library's HardwareFoldingFeature
// (empty bounds or another type give none; the stand-in device reports no posture, so a feature is flat).
package unnamed;

import android.graphics.Rect;
import androidx.window.core.Bounds;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.HardwareFoldingFeature;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatures {
    private DisplayFeatures() {
    }

    public static DisplayFeature convert(SidecarDisplayFeature feature) {
        Rect rect = feature.getRect();
        if (rect.width() == 0 && rect.height() == 0) {
            return null;
        }
        HardwareFoldingFeature.Type type;
        if (feature.getType() == SidecarDisplayFeature.TYPE_FOLD) {
            type = HardwareFoldingFeature.Type.Companion.getFOLD();
        } else if (feature.getType() == SidecarDisplayFeature.TYPE_HINGE) {
            type = HardwareFoldingFeature.Type.Companion.getHINGE();
        } else {
            return null;
        }
        return new HardwareFoldingFeature(new Bounds(rect), type, FoldingFeature.State.FLAT);
    }
}
