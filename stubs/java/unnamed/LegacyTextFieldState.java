// Stand-in for the text field state CursorAnchorInfoController reads (compose-foundation's LegacyTextFieldState): its view state
// with the layout coordinates of the text.
package unnamed;

import androidx.compose.runtime.State;

public final class LegacyTextFieldState {
    public static final class ViewState {
        public final State coordinates;

        public ViewState(State coordinates) {
            this.coordinates = coordinates;
        }
    }

    public final ViewState viewState;

    public LegacyTextFieldState(ViewState viewState) {
        this.viewState = viewState;
    }
}
