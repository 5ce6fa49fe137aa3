// Stand-in for compose-ui's CombinedModifier: two modifiers in a row, outer first.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** outer.then(inner): the empty modifier drops out of the chain. */
    public static Modifier of(Modifier outer, Modifier inner) {
        if (inner == EmptyModifier.INSTANCE && outer != null) {
            return outer;
        }
        if (outer == EmptyModifier.INSTANCE && inner != null) {
            return inner;
        }
        return new CombinedModifier(outer, inner);
    }

    @Override
    public Object foldIn(Function2 visitor, Object context) {
        return inner.foldIn(visitor, outer.foldIn(visitor, context));
    }

    @Override
    public boolean all(Function1 predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + foldIn((acc, element) -> ((String) acc).isEmpty() ? element.toString() : acc + ", " + element, "") + "]";
    }
}
