package unnamed;

import java.util.List;

/** A parsed article paragraph: styled text, indent level, its annotations (sorted by start) and whether it continues a cut paragraph. */
public final class Paragraph {
    public final AnnotatedString text;
    public final int indent;
    public final List annotations;
    public final boolean isContinuation;

    /**
     * annotations is stored as given; ordering by start is not checked here.
     */
    public Paragraph(AnnotatedString text, int indent, List annotations, boolean isContinuation) {
        this.text = text;
        this.indent = indent;
        this.annotations = annotations;
        this.isContinuation = isContinuation;
    }

    @Override
    public String toString() {
        // Prints text.text rather than the AnnotatedString, so styles and spans are left out.
        return "Paragraph(text=" + text.text + ", indent=" + indent + ", annotations=" + annotations + ", isContinuation=" + isContinuation + ")";
    }
}
