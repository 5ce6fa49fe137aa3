// Join: kotlinx.coroutines' asStateFlow, kotlin.time's toDuration, Compose's derivedStateOf and the packed Color helpers under the decompiled holder FlowCollectOps.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowCollectOps {
    private FlowCollectOps() {
    }

    public static State X(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** The Duration (its raw long) of value in unit. */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static StateFlow asStateHolder(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** Compose's Color(argb): the 32-bit ARGB value in the upper half, sRGB (color space 0) below. */
    public static long toColor(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long colorOf(long argb) {
        return toColor(argb);
    }

    /** Color.toArgb(); Compose packs colors as android.graphics.Color longs do. */
    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0L) {
            return (int) (color >>> 32);
        }
        return android.graphics.Color.toArgb(color);
    }
}
