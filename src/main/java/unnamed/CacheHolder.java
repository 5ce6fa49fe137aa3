/*
 * Builds one process-wide Cache from a CacheConfig when the class first loads.
 */
package unnamed;

public abstract class CacheHolder {
    public static final Cache defaultCache;

    static {
        defaultCache = new Cache(new CacheConfig(28));
    }
}
