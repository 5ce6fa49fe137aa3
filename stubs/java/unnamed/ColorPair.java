// Stand-in for the pair of packed colours an eased colour animation runs between (ValueSupplier kind 0).
package unnamed;

public final class ColorPair {
    public final long start;
    public final long end;

    public ColorPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
