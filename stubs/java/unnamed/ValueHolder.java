// Stand-in for the holder of one value that ValueProvider hands out (callers read its value); AboutScreens.defaultHolder
// gives it a factory for its value.
package unnamed;

public class ValueHolder {
    public Object value;
    public ActionFunction factory;

    public ValueHolder() {
    }

    /** Sets the value (SuspendLambdaAdapter's update). */
    public void update(Object value) {
        this.value = value;
    }

    /** A holder whose value, while unset, comes from the factory. */
    public ValueHolder(Object value, ActionFunction factory) {
        this.value = value;
        this.factory = factory;
    }
}
