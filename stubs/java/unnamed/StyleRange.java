// Stand-in for compose-ui-text's AnnotatedString.Builder.MutableRange: an open style whose end is set when it is popped.
package unnamed;

public final class StyleRange {
    public final Object item;
    public final int start;
    public int end;

    public StyleRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
