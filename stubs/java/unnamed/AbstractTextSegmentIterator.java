// Stand-in for compose-ui's AccessibilityIterators.AbstractTextSegmentIterator: getText(), getRange(start, end), following and preceding.
package unnamed;

public abstract class AbstractTextSegmentIterator {
    public String text;
    private final int[] range = new int[2];

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        this.range[0] = start;
        this.range[1] = end;
        return this.range;
    }

    public abstract int[] following(int offset);

    public abstract int[] preceding(int offset);
}
