// Stand-in for the configuration CacheHolder builds its default Cache with (owner not identified): its one int.
package unnamed;

public final class CacheConfig {
    public final int value;

    public CacheConfig(int value) {
        this.value = value;
    }
}
