// Join: compose-runtime's ComposableLambdaImpl (the stand-in ComposableBlock) under the obfuscated name at, whose
// invoke(composer, changed) is g (ql0, the obfuscated Function2) and invoke(p1, composer, changed) is e.
package unnamed;

public final class at extends ComposableBlock implements ql0 {
    public at(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }

    @Override
    public Object g(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object e(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
