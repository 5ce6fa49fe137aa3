// Stand-in for compose-ui-text's AnnotatedString.Builder: text, pushed span styles (openStyles, ended when popped); build() makes the AnnotatedString.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableBuilder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList openStyles = new ArrayList();
    private final List<StyleRange> styles = new ArrayList<>();

    public void append(char c) {
        text.append(c);
    }

    /**
     * Returns nothing, unlike the Builder's pushStyle, which returns an index for pop.
     */
    public void pushStyle(SpanStyle style) {
        StyleRange range = new StyleRange(style, text.length(), Integer.MIN_VALUE);
        styles.add(range);
        openStyles.add(range);
    }

    /** Styles still open end at the end of the text. */
    public AnnotatedString build() {
        List<AnnotatedString.Range> ranges = new ArrayList<>();
        for (StyleRange r : styles) {
            ranges.add(new AnnotatedString.Range(r.item, r.start, r.end == Integer.MIN_VALUE ? text.length() : r.end, ""));
        }
        return new AnnotatedString(text.toString(), ranges, new ArrayList<>(), new ArrayList<>());
    }
}
