package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The root screen's effect keyed on the busy flag: keeps the saved busy state in step with it. */
public final class BusyEffect implements Function2 {
    public final boolean busy;
    public final MutableState busyState;

    public BusyEffect(boolean busy, MutableState busyState, Continuation continuation) {
        this.busy = busy;
        this.busyState = busyState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The effect never suspends. Because it is keyed on busy, each new busy value is copied
        // into busyState.
        busyState.setValue(busy);
        return Unit.INSTANCE;
    }
}
