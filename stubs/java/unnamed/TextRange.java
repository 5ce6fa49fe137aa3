// Stand-in for compose-ui-text's TextRange (boxed): start in the high 32 bits of packed, end in the low 32 bits.
package unnamed;

public final class TextRange {
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + (int) (this.packed >> 32) + ", " + (int) this.packed + ')';
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    /** TextRange.min and max: the smaller and the larger end. */
    public static int min(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int max(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }
}
