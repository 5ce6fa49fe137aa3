/*
 * Immutable pair of longs with a shared ZERO instance. Equality checks high through
 * PackedValues.areEqual and low by plain comparison. The hash is 31 times the high hash plus the
 * low hash.
 */
package unnamed;

public final class Span64 {
    public final long high;
    public final long low;

    public static final Span64 ZERO = new Span64(0L, 0L);

    public Span64(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Span64)) return false;
        Span64 that = (Span64) o;
        if (!PackedValues.areEqual(this.high, that.high)) return false;
        if (this.low != that.low) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(high);
        result = 31 * result + Long.hashCode(low);
        return result;
    }
}
