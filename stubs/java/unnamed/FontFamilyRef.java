// Stand-in for compose-ui-text's TextDecoration: a mask, 1 underline, 2 line-through.
package unnamed;

public final class FontFamilyRef {
    public static final FontFamilyRef None = new FontFamilyRef(0);
    public static final FontFamilyRef Underline = new FontFamilyRef(1);
    public static final FontFamilyRef LineThrough = new FontFamilyRef(2);

    public final int flags;

    public FontFamilyRef(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontFamilyRef && ((FontFamilyRef) o).flags == this.flags;
    }

    @Override
    public int hashCode() {
        return this.flags;
    }
}
