// Stand-in for the key of a keyed lazy-layout item in ValueSupplier kind 1's grouping: its index and key together, equal by
// both.
package unnamed;

import java.util.Objects;

public final class CompositeKey {
    public final int index;
    public final Object key;

    public CompositeKey(int index, Object key) {
        this.index = index;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositeKey && index == ((CompositeKey) other).index && Objects.equals(key, ((CompositeKey) other).key);
    }

    @Override
    public int hashCode() {
        return 31 * index + Objects.hashCode(key);
    }
}
