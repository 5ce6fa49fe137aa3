// Stand-in for the locked holder of the entry ActionHandler kind 17 records into.
package unnamed;

public class MutableCache {
    public final Object lock = new Object();
    public CacheEntry entry;
}
