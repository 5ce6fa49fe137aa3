// Stand-in for the holder of one value that ValueProvider hands out (callers read its value); AboutScreens.defaultHolder
// gives it a factory for its value.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ValueHolder {
    public Object value;
    public Function0 factory;

    public ValueHolder() {
    }

    /** Sets the value (SuspendLambdaAdapter's update). */
    public void update(Object value) {
        this.value = value;
    }

    /** A holder whose value, while unset, comes from the factory. */
    public ValueHolder(Object value, Function0 factory) {
        this.value = value;
        this.factory = factory;
    }
}
