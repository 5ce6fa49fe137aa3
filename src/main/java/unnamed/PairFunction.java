package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;

/**
 * The root screen's two lambdas over a pair (the same bodies as MultiStepTask's cases 3 and 4, which waits for the engine's
 * CacheStore and library internals): kind 3 is the Article's Back (an open article is reset and the stack popped, never below
 * its bottom entry); kind 4 derives the LayoutFlags from the saved busy flag and the view model's state: Settings is held open
 * while busy or once the dictionaries have loaded and there are none, its details show while there are some and nothing is
 * busy, and it is the root while busy.
 */
public final class PairFunction implements ActionFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            CounterSource source = (CounterSource) first;
            List stack = (List) second;
            if (!source.isSettled()) {
                source.update(ResetSignal.INSTANCE);
                if (stack.size() > 1) {
                    stack.remove(stack.size() - 1);
                }
            }
            return UnitValue.INSTANCE;
        }
        boolean busy = (Boolean) ((MutableState) first).getValue();
        MainUiState state = (MainUiState) ((State) second).getValue();
        boolean noDictionaries = state.loaded && state.items.isEmpty();
        return new LayoutFlags(noDictionaries || busy, !state.items.isEmpty() && !busy, busy);
    }
}
