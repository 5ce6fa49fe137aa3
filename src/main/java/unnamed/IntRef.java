/*
 * Mutable, serializable holder for one int in element; toString prints just that number, for
 * example "7".
 */
package unnamed;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    public IntRef() {}

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }

    public IntRef(int i) {}
}
