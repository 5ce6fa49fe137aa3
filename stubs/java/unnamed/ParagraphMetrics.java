// Stand-in for compose-ui-text's Paragraph as layoutParagraph (its Paragraph(...) factory) gives it: its last baseline. Text is not
// measured in this tree, so a paragraph has no height and its baseline is at the top.
package unnamed;

public final class ParagraphMetrics {
    public final String text;
    public final int maxLines;

    public ParagraphMetrics(String text, int maxLines) {
        this.text = text;
        this.maxLines = maxLines;
    }

    public float getLastBaseline() {
        return 0.0f;
    }

    /** compose-ui-text's Paragraph(text, style, constraints, density, resolver, maxLines, ...): no text measuring here. */
    public static ParagraphMetrics layoutParagraph(String text, Object style, long constraints, Object density, Object fontFamilyResolver, int maxLines, int mask) {
        return new ParagraphMetrics(text, maxLines);
    }
}
