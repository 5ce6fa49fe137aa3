package unnamed;

/**
 * Finds paragraph ranges: following walks forward from i, and preceding walks backward to the paragraph before i.
 */
public final class ParagraphTextSegmentIterator extends AbstractTextSegmentIterator {
    public static ParagraphTextSegmentIterator instance;

    @Override // unnamed.AbstractTextSegmentIterator
    public final int[] following(int i) {
        int length = getText().length();
        // Empty text, or i at or past the end, gives null; a negative i is clamped to 0.
        if (!(length <= 0 || i >= length)) {
            if (i < 0) {
                i = 0;
            }
            // Skips the newlines at i so that the paragraph starts at text.
            while (i < length && getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
                i++;
            }
            if (i < length) {
                int end = i + 1;
                while (end < length && !isEndBoundary(end)) {
                    end++;
                }
                return getRange(i, end);
            }
        }
        return null;
    }

    @Override // unnamed.AbstractTextSegmentIterator
    public final int[] preceding(int i) {
        int length = getText().length();
        if (!(length <= 0 || i <= 0)) {
            if (i > length) {
                i = length;
            }
            while (i > 0 && getText().charAt(i - 1) == '\n' && !isEndBoundary(i)) {
                i--;
            }
            if (i > 0) {
                int start = i - 1;
                while (start > 0 && (getText().charAt(start) == '\n' || (start != 0 && getText().charAt(start - 1) != '\n'))) {
                    start--;
                }
                return getRange(start, i);
            }
        }
        return null;
    }

    /**
     * True when i ends a paragraph: the character before is not a newline and i is at the end or
     * on a newline.
     */
    public final boolean isEndBoundary(int i) {
        if (i <= 0 || getText().charAt(i - 1) == '\n' || (i != getText().length() && getText().charAt(i) != '\n')) {
            return false;
        }
        return true;
    }
}
