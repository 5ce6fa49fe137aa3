package unnamed;

/** The article colours (packed Compose colours) of the DSL tags: [ex]/[m] emphasis, [p]/[com] labels, [ref] references. */
public final class SpanStyles {
    public final long emphasis;
    public final long paragraph;
    public final long reference;

    /**
     * The three colours are stored exactly as given, with no unpacking or validation here.
     */
    public SpanStyles(long emphasis, long paragraph, long reference) {
        this.emphasis = emphasis;
        this.paragraph = paragraph;
        this.reference = reference;
    }
}
