package unnamed;

import java.io.Serializable;

/**
 * This is a mutable int holder. toString prints only the current value.
 */
public final class BatchCounter implements Serializable {
    public int value;

    public BatchCounter() {}

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public BatchCounter(int i) {}
}
