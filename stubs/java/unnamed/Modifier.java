// Stand-in for compose-ui's Modifier: an ordered chain of elements, with foldIn(visitor, initial) and all(predicate).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {
    Object foldIn(Function2 visitor, Object context);

    boolean all(Function1 predicate);

    default Modifier then(Modifier other) {
        return CombinedModifier.of(this, other);
    }
}
