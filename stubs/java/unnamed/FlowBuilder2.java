// Join: Compose runtime's derivedStateOf, rememberUpdatedState (its holder ActionRef) and snapshotFlow, kotlin's lazy and the TransformOrigin packing under the decompiled holder FlowBuilder2;
// build is the second composable of DualModeInvoker (a stand-in beside FlowBuilder1.build).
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

    /** rememberUpdatedState: the remembered holder, given the value of this composition. */
    public static ActionRef rememberUpdated(Object value, Composer composer) {
        Object ref = composer.rememberedValue();
        if (ref == Composer.Companion.getEmpty()) {
            ref = new ActionRef(value);
            composer.updateRememberedValue(ref);
        }
        ((ActionRef) ref).setValue(value);
        return (ActionRef) ref;
    }

    public static Flow fromState(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The other composable taking a modifier and content (see FlowBuilder1): a layout node with the modifier, the content as its children. */
    public static void build(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        FlowBuilder1.layout(-1085321874, modifier, content, composer, changed);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY): both floats' bits in one long. */
    public static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
