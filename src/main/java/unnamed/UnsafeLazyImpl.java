/*
 * Lazy value that runs its initializer on the first getValue and caches the result, with no
 * locking around the check and the store.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazyImpl implements Lazy, Serializable {

    /**
     * Supplies the value on first access; cleared once the value is stored.
     */
    public Function0 initializer;
    public Object value;

    public UnsafeLazyImpl(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }


    @Override
    public final Object getValue() {
        // The check compares against a sentinel rather than null, so a null result is cached as
        // well and the initializer is not called again on later reads.
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 init = this.initializer;
            init.getClass();
            this.value = init.invoke();
            // Dropping the initializer lets it be garbage collected once the value exists.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; it reports the value only once the value has
        // been computed.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
