package unnamed;

public final class AnimatedValues {

    public final AnimatedFloatStates state;

    public AnimatedValues(AnimatedFloatStates animateInParallelOverall) {
        this.state = animateInParallelOverall;
    }

    /**
     * Writes the value to i and resets j to zero.
     */
    public static void applyValue(AnimatedValues values, float value) {
        AnimatedFloatStates state = values.state;
        state.i.j(value);
        state.j.j(0.0f);
    }
}
