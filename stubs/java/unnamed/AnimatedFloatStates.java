// Stand-in for compose-animation's pair of animated float states (value and velocity) behind AnimatedValues.
package unnamed;

public final class AnimatedFloatStates {
    public final Value i = new Value();
    public final Value j = new Value();

    /** One float state; j(float) sets it. */
    public static final class Value {
        public float value;

        public void j(float value) {
            this.value = value;
        }
    }
}
