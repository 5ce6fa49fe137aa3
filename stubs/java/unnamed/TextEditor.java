// Stand-in for compose-foundation's TextFieldState as ProviderTask edits it: the buffer of the edit in progress, applyEdit
// (the buffer becomes the value) and commit (the edit ends, the value is told to its listener when asked).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextEditor {
    public AnnotatedText value;
    public TextEditBuffer buffer;
    public Function1 onValueChange;

    public TextEditor(AnnotatedText value) {
        this.value = value;
        this.buffer = new TextEditBuffer(value.text, value.selection);
    }

    public static void applyEdit(TextEditor editor, boolean notify, EditMode mode) {
        editor.value = new AnnotatedText(editor.buffer.text.toString(), editor.buffer.selection, null, null, null, null, 60);
    }

    public void commit(boolean notify) {
        buffer = new TextEditBuffer(value.text, value.selection);
        if (notify && onValueChange != null) {
            onValueChange.invoke(value);
        }
    }
}
