// Stand-in for compose-foundation's TextFieldBuffer: the text being edited, its selection (packed TextRange) and the
// change batch it is in.
package unnamed;

public final class TextFieldBuffer {
    /** The open batch of changes; endBatch closes it. */
    public static final class Batch {
        public int depth;

        public void endBatch() {
            if (depth > 0) {
                depth--;
            }
        }
    }

    public final StringBuilder text;
    public long selection;
    private final Batch batch = new Batch();

    public TextFieldBuffer(CharSequence text, long selection) {
        this.text = new StringBuilder(text);
        this.selection = selection;
    }

    public Batch getBatch() {
        return batch;
    }

    /** Replaces start..end with the text; the selection collapses to the end of the new text. */
    public void replace(CharSequence replacement, int start, int end) {
        this.text.replace(start, end, replacement.toString());
        int caret = start + replacement.length();
        this.selection = RangeUtils.pack(caret, caret);
    }
}
