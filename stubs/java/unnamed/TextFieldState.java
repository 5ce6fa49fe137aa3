// Stand-in for compose-foundation's TextFieldState as ProviderTask edits it: the buffer of the edit in progress, applyEdit
// (the buffer becomes the value), commit (the edit ends, the value is told to its listener when asked), the current value
// and a selection update.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldState {
    public TextFieldCharSequence value;
    public TextFieldBuffer buffer;
    public Function1 onValueChange;

    public TextFieldState(TextFieldCharSequence value) {
        this.value = value;
        this.buffer = new TextFieldBuffer(value.text, value.selection);
    }

    public static void applyEdit(TextFieldState editor, boolean notify, TextFieldEditUndoBehavior mode) {
        editor.value = new TextFieldCharSequence(editor.buffer.text.toString(), editor.buffer.selection, null, null, null, null, 60);
    }

    public void commit(boolean notify) {
        buffer = new TextFieldBuffer(value.text, value.selection);
        if (notify && onValueChange != null) {
            onValueChange.invoke(value);
        }
    }

    public TextFieldCharSequence currentValue() {
        return value;
    }

    /** The value with another selection (a packed TextRange), as an edit of its own. */
    public void updateSelection(long selection) {
        value = new TextFieldCharSequence(value.text, selection, null, null, null, null, 60);
        buffer = new TextFieldBuffer(value.text, selection);
    }
}
