package unnamed;

import kotlin.Unit;

/** The search bar's clear action (kind 22): the field's text becomes empty (an edit of the state), then onCleared runs. */
public final class ScrollCallback implements ActionFunction {
    public final int kind;
    public final TextEditor state;
    public final ActionFunction onCleared;

    public ScrollCallback(int kind, TextEditor state, ActionFunction onCleared) {
        this.kind = kind;
        this.state = state;
        this.onCleared = onCleared;
    }

    @Override
    public Object invoke() {
        state.buffer = new TextEditBuffer("", RangeUtils.pack(0, 0));
        TextEditor.applyEdit(state, true, null);
        state.commit(false);
        onCleared.invoke();
        return Unit.INSTANCE;
    }
}
