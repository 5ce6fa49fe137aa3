// Stand-in for compose-ui's Modifier: an ordered chain of elements; foldIn is accept(visitor, initial), all is evaluate.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {
    Object accept(Function2 visitor, Object context);

    boolean evaluate(Function1 predicate);

    default Modifier then(Modifier other) {
        return CombinedModifier.of(this, other);
    }
}
