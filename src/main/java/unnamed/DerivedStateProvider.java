package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalAccessorScope;

/**
 * Each call to compute returns the current value of the derived state built from the function.
 */
public final class DerivedStateProvider implements ComputedValueHolder {
    public final State state;

    @Override // unnamed.ComputedValueHolder
    public final Object compute(CompositionLocalAccessorScope scope) {
        return this.state.getValue();
    }

    public DerivedStateProvider(Function0 calculation) {
        this.state = SnapshotStateKt.derivedStateOf(calculation);
    }
}
