// Stand-in for compose-ui-text's TransformedText: the text and its range.
package unnamed;

public final class MappedText {
    public final TextFieldCharSequence text;
    public final SizeHolder range;

    public MappedText(TextFieldCharSequence text, SizeHolder range) {
        this.text = text;
        this.range = range;
    }
}
