// Stand-in for compose-ui's AccessibilityIterators.AbstractTextSegmentIterator: c() is the text, b(start, end) the range.
package unnamed;

public abstract class AbstractTextSegmentIterator {
    public String text;
    private final int[] range = new int[2];

    public void initialize(String text) {
        this.text = text;
    }

    public final String c() {
        return this.text;
    }

    public final int[] b(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        this.range[0] = start;
        this.range[1] = end;
        return this.range;
    }

    /** following(offset) */
    public abstract int[] a(int offset);

    /** preceding(offset) */
    public abstract int[] d(int offset);
}
