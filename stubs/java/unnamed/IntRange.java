// Stand-in for kotlin.ranges.IntRange with its bounds as public fields (first, last), as AnimationFrameHandler reads them.
package unnamed;

public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }
}
