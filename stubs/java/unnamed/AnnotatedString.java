// Stand-in for compose-ui-text's AnnotatedString: the text with its span, paragraph and
// string-annotation ranges; subSequence keeps the ranges that overlap the slice, shifted into it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnnotatedString implements CharSequence {
    /** AnnotatedString.Range: an item over [start, end), with the tag string annotations carry. */
    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;
        public final String tag;

        public Range(Object item, int start, int end, String tag) {
            // Compose's Range rejects start greater than end when built; this stub keeps a
            // reversed range.
            this.item = item;
            this.start = start;
            this.end = end;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Range)) {
                return false;
            }
            Range r = (Range) o;
            return java.util.Objects.equals(item, r.item) && start == r.start && end == r.end && java.util.Objects.equals(tag, r.tag);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(item, start, end, tag);
        }
    }

    public final String text;
    public final List<Range> spanStyles;
    public final List<Range> paragraphStyles;
    public final List<Range> annotations;

    public AnnotatedString(String text) {
        this(text, Collections.<Range>emptyList(), Collections.<Range>emptyList(), Collections.<Range>emptyList());
    }

    public AnnotatedString(String text, List<Range> spanStyles, List<Range> paragraphStyles, List<Range> annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public AnnotatedString subSequence(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ")");
        }
        if (start == 0 && end == text.length()) {
            return this;
        }
        return new AnnotatedString(text.substring(start, end), slice(spanStyles, start, end), slice(paragraphStyles, start, end),
                slice(annotations, start, end));
    }

    /** The ranges that intersect [start, end), clamped to it and made relative to start. */
    private static List<Range> slice(List<Range> ranges, int start, int end) {
        if (ranges.isEmpty()) {
            return ranges;
        }
        List<Range> out = new ArrayList<>();
        for (Range r : ranges) {
            if (intersect(start, end, r.start, r.end)) {
                int s = Math.min(Math.max(r.start, start), end) - start;
                int e = Math.min(Math.max(r.end, start), end) - start;
                out.add(new Range(r.item, s, e, r.tag));
            }
        }
        return out;
    }

    /** Compose's rule: the ranges overlap, or one contains the other. */
    private static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    /** A range sharing its end with the base counts only when both or neither are collapsed. */
    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnnotatedString)) {
            return false;
        }
        AnnotatedString k = (AnnotatedString) o;
        return text.equals(k.text) && spanStyles.equals(k.spanStyles) && paragraphStyles.equals(k.paragraphStyles)
                && annotations.equals(k.annotations);
    }

    @Override
    public int hashCode() {
        int h = text.hashCode();
        h = 31 * h + spanStyles.hashCode();
        h = 31 * h + paragraphStyles.hashCode();
        return 31 * h + annotations.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
