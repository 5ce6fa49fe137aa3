/*
 * A one-argument predicate over a stored collection: modes 0 and 1 report whether the argument is
 * one of the items, and any other mode trims a List argument down to the items.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionFilter implements Function1 {
    public final int mode;
    public final Collection items;

    public CollectionFilter(int mode, Collection items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.items.contains(value));
            case 1:
                return Boolean.valueOf(this.items.contains(value));
            default:
                // retainAll returns true only if it removed at least one element.
                return Boolean.valueOf(((List) value).retainAll(this.items));
        }
    }
}
