package unnamed;

public final class AnimatedValues {

    public final v5 state;

    public AnimatedValues(v5 animateInParallelOverall) {
        this.state = animateInParallelOverall;
    }

    /**
     * Writes the value to i and resets j to zero.
     */
    public static void applyValue(AnimatedValues values, float value) {
        v5 state = values.state;
        state.i.j(value);
        state.j.j(0.0f);
    }
}
