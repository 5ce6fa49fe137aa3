package unnamed;

public final class AnimatedValues {

    public final AnimatedFloatStates state;

    public AnimatedValues(AnimatedFloatStates states) {
        this.state = states;
    }

    /**
     * Writes the value and resets the velocity to zero.
     */
    public static void applyValue(AnimatedValues values, float value) {
        AnimatedFloatStates state = values.state;
        state.value.set(value);
        state.velocity.set(0.0f);
    }
}
