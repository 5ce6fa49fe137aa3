package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The search bar's clear action (kind 22): the field's text becomes empty (an edit of the state), then onCleared runs. */
public final class ClearTextAction implements Function0 {
    public final int kind;
    public final TextFieldState state;
    public final Function0 onCleared;

    public ClearTextAction(int kind, TextFieldState state, Function0 onCleared) {
        this.kind = kind;
        this.state = state;
        this.onCleared = onCleared;
    }

    @Override
    public Object invoke() {
        // The new buffer is empty and its selection is collapsed at 0, so the cursor ends up at
        // the start.
        state.buffer = new TextFieldBuffer("", RangeUtils.pack(0, 0));
        TextFieldState.applyEdit(state, true, null);
        state.commit(false);
        // onCleared runs only after the edit is applied and committed.
        onCleared.invoke();
        return Unit.INSTANCE;
    }
}
