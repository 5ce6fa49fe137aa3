// Stand-in for compose-foundation's ScrollState as ActionHandler kind 6 (its scroll delta consumer) reads it: the scroll
// value in pixels, its maximum, and the fraction of a pixel carried to the next delta.
package unnamed;

public final class FloatAnimation {
    public final IntState value;
    public final IntState max = new IntState(Integer.MAX_VALUE);
    public float remainder;

    public FloatAnimation(int initial) {
        this.value = new IntState(initial);
    }
}
