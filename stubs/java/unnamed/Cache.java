// Stand-in for the cache CacheHolder keeps one default of (owner not identified): its configuration.
package unnamed;

public final class Cache {
    public final CacheConfig config;

    public Cache(CacheConfig config) {
        this.config = config;
    }
}
