// Stand-in for compose-ui-text's TextDecoration: a mask, 1 underline, 2 line-through.
package unnamed;

public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration(0);
    public static final TextDecoration Underline = new TextDecoration(1);
    public static final TextDecoration LineThrough = new TextDecoration(2);

    public final int flags;

    public TextDecoration(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextDecoration && ((TextDecoration) o).flags == this.flags;
    }

    @Override
    public int hashCode() {
        return this.flags;
    }
}
