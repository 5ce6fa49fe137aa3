// Stand-in for the merged lambda that reads a snapshot state ({ state.value }), as snapshotFlow and measure policies take it.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0 {
    public final State state;
    public final int kind;

    public StateReader(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
