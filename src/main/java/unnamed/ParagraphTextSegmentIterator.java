package unnamed;

/**
 * Finds paragraph ranges: following walks forward from current, and preceding walks backward to
 * the paragraph before current.
 */
public final class ParagraphTextSegmentIterator extends AbstractTextSegmentIterator {
    public static ParagraphTextSegmentIterator instance;

    @Override // unnamed.AbstractTextSegmentIterator
    public final int[] following(int current) {
        int length = getText().length();
        // Empty text, or current at or past the end, gives null; a negative current is clamped to
        // 0.
        if (!(length <= 0 || current >= length)) {
            if (current < 0) {
                current = 0;
            }
            // Skips the newlines at current so that the paragraph starts at text.
            while (current < length && getText().charAt(current) == '\n' && (getText().charAt(current) == '\n' || (current != 0 && getText().charAt(current - 1) != '\n'))) {
                current++;
            }
            // Reaching length here means only newlines remained, so null is returned.
            if (current < length) {
                int end = current + 1;
                // Example: for "ab\n\ncd" and current 0, end stops at 2, giving the range 0 to 2.
                while (end < length && !isEndBoundary(end)) {
                    end++;
                }
                return getRange(current, end);
            }
        }
        return null;
    }

    @Override // unnamed.AbstractTextSegmentIterator
    public final int[] preceding(int current) {
        int length = getText().length();
        if (!(length <= 0 || current <= 0)) {
            if (current > length) {
                current = length;
            }
            // Example: for "ab\n\ncd" and current 4, this backs up to 2, and the range returned is
            // 0 to 2.
            while (current > 0 && getText().charAt(current - 1) == '\n' && !isEndBoundary(current)) {
                current--;
            }
            if (current > 0) {
                int start = current - 1;
                while (start > 0 && (getText().charAt(start) == '\n' || (start != 0 && getText().charAt(start - 1) != '\n'))) {
                    start--;
                }
                return getRange(start, current);
            }
        }
        return null;
    }

    /**
     * True when index ends a paragraph: the character before is not a newline and index is at the
     * end or on a newline.
     */
    public final boolean isEndBoundary(int index) {
        if (index <= 0 || getText().charAt(index - 1) == '\n' || (index != getText().length() && getText().charAt(index) != '\n')) {
            return false;
        }
        return true;
    }
}
