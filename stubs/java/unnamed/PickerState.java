// Stand-in for the picker state that MultiCaseFunction kind 21 saves: two int values, an amount, and the selected item.
package unnamed;

import androidx.compose.runtime.State;

public final class PickerState {
    public final State<Integer> firstState;
    public final State<Float> amountState;
    public final State<Integer> secondState;
    private final State<SelectionItem> selectionState;

    public PickerState(State<Integer> firstState, State<Float> amountState, State<Integer> secondState, State<SelectionItem> selectionState) {
        this.firstState = firstState;
        this.amountState = amountState;
        this.secondState = secondState;
        this.selectionState = selectionState;
    }

    public SelectionItem selection() {
        return selectionState.getValue();
    }
}
