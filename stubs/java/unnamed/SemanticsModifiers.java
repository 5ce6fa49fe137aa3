// Stand-in for compose-ui's Modifier.semantics(mergeDescendants, properties): this build keeps no semantics tree (test tags are
// recorded on their own), so it leaves the modifier as it is.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // The properties lambda never runs here, unlike Compose, which applies it to a semantics
        // node.
        return modifier.then(EmptyModifier.INSTANCE);
    }
}
