// Stand-in for compose-animation's pair of animated float states (value and velocity) behind AnimatedValues.
package unnamed;

public final class AnimatedFloatStates {
    public final Value value = new Value();
    public final Value velocity = new Value();

    /** One float state; set(float) sets it. */
    public static final class Value {
        public float value;

        public void set(float value) {
            this.value = value;
        }
    }
}
