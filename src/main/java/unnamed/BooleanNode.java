package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Leaf boolean expression: visitors get the node itself, and evaluation is delegated entirely to
 * the predicate.
 */
public interface BooleanNode extends Modifier {
    @Override // unnamed.Modifier
    default Object accept(Function2 visitor, Object context) {
        return visitor.invoke(context, this);
    }

    @Override // unnamed.Modifier
    default boolean evaluate(Function1 predicate) {
        // The predicate must return a Boolean; null or another type throws here.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
