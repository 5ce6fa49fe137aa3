// Stand-in for compose-ui-text's TransformedText: the text and its range.
package unnamed;

public final class MappedText {
    public final AnnotatedText text;
    public final SizeHolder range;

    public MappedText(AnnotatedText text, SizeHolder range) {
        this.text = text;
        this.range = range;
    }
}
