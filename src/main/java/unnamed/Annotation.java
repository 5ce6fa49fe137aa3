package unnamed;

/** A tagged range [start, end) of a paragraph's text. */
public class Annotation {
    public final int start;
    public final int end;
    public final String tag;

    /**
     * Indices are stored as given. Nothing here checks that start is at most end.
     */
    public Annotation(int start, int end, String tag) {
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
