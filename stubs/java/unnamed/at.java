// Join: compose-runtime's ComposableLambdaImpl (the stand-in ComposableBlock) under the obfuscated name at, whose
// invoke(p1, composer, changed) is e.
package unnamed;

public final class at extends ComposableBlock {
    public at(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }

    public Object e(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
