// Stand-in for compose-ui's Modifier.semantics(mergeDescendants, properties): this build keeps no semantics tree (test tags are
// recorded on their own), so it leaves the modifier as it is.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, ProgressListener properties) {
        return modifier.then(EmptyModifier.INSTANCE);
    }
}
