// Stand-in for the class DefaultsHolder builds one shared instance of with 0 (not the tree's abstract Defaults; owner not identified).
package unnamed;

public final class DefaultsValue {
    public final int value;

    public DefaultsValue(int value) {
        this.value = value;
    }
}
