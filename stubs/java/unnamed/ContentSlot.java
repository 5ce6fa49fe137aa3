// Join: compose-runtime's ComposableLambda (what ComposableBlock joins) under the decompiled name ContentSlot: a composable
// slot that also takes three parameters (invoke(p1, p2, p3, composer, changed) is invokeContent).
package unnamed;

public interface ContentSlot extends ComposableContent {
    Object invokeContent(Object p1, Object p2, Object p3, Object composer, Object changed);
}
