// Join: androidx.collection's MutableLongObjectMap (final) under the obfuscated name oc1, delegating: b is containsKey,
// g is remove.
package unnamed;

import androidx.collection.MutableLongObjectMap;

public final class oc1 {
    public final MutableLongObjectMap map = new MutableLongObjectMap(6);

    public boolean b(long key) {
        return map.containsKey(key);
    }

    public Object g(long key) {
        return map.remove(key);
    }
}
