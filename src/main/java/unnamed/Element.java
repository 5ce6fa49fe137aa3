package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single element of a modifier chain: foldIn visits the element itself, and all is delegated
 * entirely to the predicate.
 */
public interface Element extends Modifier {
    @Override // unnamed.Modifier
    default Object foldIn(Function2 visitor, Object context) {
        // The element folds as one step: the visitor gets the accumulated context, then this
        // element.
        return visitor.invoke(context, this);
    }

    @Override // unnamed.Modifier
    default boolean all(Function1 predicate) {
        // The predicate must return a Boolean; null or another type throws here.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
