// Stand-in for the holder of the state CursorPositionCalculator tests before it sizes its content.
package unnamed;

import androidx.compose.runtime.State;

public final class CursorState {
    public final State currentState;

    public CursorState(State currentState) {
        this.currentState = currentState;
    }
}
