// Stand-in for the decompiled helper holder JobCheck: format is compose-ui-geometry's toStringAsFixed(1).
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class JobCheck {
    private JobCheck() {
    }

    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
