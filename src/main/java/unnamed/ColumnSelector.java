/*
 * One-argument lambda that takes a MeasurableItem and returns its intrinsicSize for the index
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColumnSelector extends Lambda implements Function1 {
    public final int index;
    /**
     * Selects a branch in invoke and nothing else.
     */
    public final int variant;

    /**
     * Arguments come in as index first, then variant.
     */
    public ColumnSelector(int index, int variant) {
        super(1);
        this.variant = variant;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant queries the same intrinsic size.
        switch (this.variant) {
            case 0:
                return ((MeasurableItem) obj).intrinsicSize(this.index);
            case 1:
                return ((MeasurableItem) obj).intrinsicSize(this.index);
            case 2:
                return ((MeasurableItem) obj).intrinsicSize(this.index);
            default:
                return ((MeasurableItem) obj).intrinsicSize(this.index);
        }
    }
}
