// Stand-in for the holder a press-scale animation collector reads (FlowTransformCollector, kind 7): the state saying whether the
// control is active (pressed); owner unknown.
package unnamed;

import androidx.compose.runtime.State;

public final class ButtonStateHolder {
    public final State activeState;

    public ButtonStateHolder(State activeState) {
        this.activeState = activeState;
    }
}
