// Stand-in for compose-ui-text's TextRange (start, end).
package unnamed;

public final class SizeHolder {
    public final int start;
    public final int end;

    /**
     * No check here, unlike TextRange, which rejects a negative start or end.
     */
    public SizeHolder(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
