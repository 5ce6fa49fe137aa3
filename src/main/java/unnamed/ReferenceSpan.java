package unnamed;

/** A [ref] range of a paragraph: the text shown there is the word it refers to. */
public final class ReferenceSpan extends Annotation {
    public final String text;

    public ReferenceSpan(int start, int end, String text) {
        super(start, end, text);
        // The text goes to Annotation too, and is kept here for direct reads.
        this.text = text;
    }
}
