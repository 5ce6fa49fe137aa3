// Stand-in for compose-runtime's ObserverMap entry as ActionHandler kind 17 records a value under the current key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheEntry {
    public Object key;
    public int hash;
    public ListenerSet listeners;
    public final Map<Object, ListenerSet> map = new HashMap<>();

    /** Records the value under the key in its set. */
    public void put(Object value, int hash, Object key, ListenerSet set) {
        set.add(value);
    }
}
