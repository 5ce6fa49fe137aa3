// Join: Compose runtime's derivedStateOf, rememberUpdatedState and snapshotFlow, kotlin's lazy and the TransformOrigin packing under the decompiled holder FlowBuilder2.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class FlowBuilder2 {
    private FlowBuilder2() {
    }

    public static State derived(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static Flow fromState(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY): both floats' bits in one long. */
    public static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
