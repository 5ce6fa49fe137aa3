// Stand-in for compose-foundation's TextFieldScrollerPosition as ActionHandler kind 24 (its scroll delta consumer) reads
// it: the scroll offset (min) and the largest offset (max).
package unnamed;

public final class RangeState {
    public final FloatState min;
    public final FloatState max = new FloatState(0f);

    public RangeState(float initial) {
        this.min = new FloatState(initial);
    }
}
