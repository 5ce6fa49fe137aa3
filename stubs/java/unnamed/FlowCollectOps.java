// Stand-in for the decompiled helper holder FlowCollectOps (members the compose-ui files call): colour packing and derivedStateOf.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class FlowCollectOps {
    private FlowCollectOps() {
    }

    /** Color(0xAARRGGBB). */
    public static long toColor(long argb) {
        return ColorValue.fromArgb(argb);
    }

    /** Color.toArgb(). */
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    /** derivedStateOf(calculation). */
    public static og2 X(Function0 calculation) {
        State state = SnapshotStateKt.derivedStateOf(calculation);
        return state::getValue;
    }
}
