package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears a state holder (kind 0: the licence dialog's selection on dismiss; kind 1: a released holder's value). */
public final class StateResetAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateResetAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is never read, so both kinds clear the state to null the same way.
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
