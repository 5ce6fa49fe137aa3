// Stand-in for kotlin-stdlib's MapBuilder (kotlin.collections.builders; its storage is the stand-in MapStore) with the
// queries its values view makes: clear, containsValue (indexOfValue, the last live slot holding the value), isEmpty.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class MapBuilder extends MapStore {
    public final void clear() {
        checkIsMutable();
        if (presenceArray != null) {
            Arrays.fill(presenceArray, 0, length, -1);
        }
        if (keysArray != null) {
            Arrays.fill(keysArray, 0, length, null);
        }
        if (valuesArray != null) {
            Arrays.fill(valuesArray, 0, length, null);
        }
        size = 0;
        length = 0;
        modCount++;
    }

    public final int indexOfValue(Object value) {
        for (int i = length - 1; i >= 0; i--) {
            if (presenceArray[i] >= 0 && Objects.equals(valuesArray[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
