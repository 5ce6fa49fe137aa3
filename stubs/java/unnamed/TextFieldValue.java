// Stand-in for compose-ui-text's TextFieldValue: the text (AnnotatedString), its selection and composition
// (packed TextRanges; the composition is null when none).
package unnamed;

import java.util.Objects;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object o) {
        // Only the plain text is compared here; compose's TextFieldValue also compares the spans.
        return o instanceof TextFieldValue && ((TextFieldValue) o).selection == selection && Objects.equals(((TextFieldValue) o).composition, composition)
                && ((TextFieldValue) o).text.text.equals(text.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text.text, selection, composition);
    }
}
