// Stand-in for the derivedStateOf call that keeps a text paint's shader (LazyStates.lazy).
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class LazyStates {
    private LazyStates() {
    }

    public static State lazy(Function0 calculation) {
        State state = SnapshotStateKt.derivedStateOf(calculation);
        return state::getValue;
    }
}
