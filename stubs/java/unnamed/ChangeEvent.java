// Stand-in for a change ActionHandler kind 18 forwards: a state and the new value.
package unnamed;

import androidx.compose.runtime.State;

public final class ChangeEvent {
    public final State state;
    public final Object value;

    public ChangeEvent(State state, Object value) {
        this.state = state;
        this.value = value;
    }
}
