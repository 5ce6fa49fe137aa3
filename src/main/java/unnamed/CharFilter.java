package unnamed;

/** Matches one character, given by its code. */
public final class CharFilter {
    public final char c;

    public CharFilter(int code) {
        // The cast keeps only the low 16 bits; for example, 0x10041 becomes 0x0041.
        this.c = (char) code;
    }

    public boolean matches(char ch) {
        return ch == c;
    }
}
