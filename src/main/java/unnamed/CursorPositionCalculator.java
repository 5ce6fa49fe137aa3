/*
 * Measure lambda that measures the child with the given constraints and reports the child's size
 * as the layout size. During lookahead it reports zero instead whenever the predicate rejects the
 * state's current value. Either way, placement goes through a MeasureFunction holding the real
 * placeable.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CursorPositionCalculator extends Lambda implements Function3 {
    public final Function1 predicate;
    public final CursorState state;

    public CursorPositionCalculator(Function1 predicate, CursorState state) {
        super(3);
        this.predicate = predicate;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long size;
        MeasureScope measureScope = (MeasureScope) obj;
        Placeable measure = ((MeasurableItem) obj2).measure(((ConstraintsValue) obj3).packedValue);
        // When not looking ahead the predicate is not consulted and the measured size is
        // always used.
        if (measureScope.isLookingAhead()) {
            Object value = this.state.currentState.getValue();
            Function1 predicate = this.predicate;
            if (!((Boolean) predicate.invoke(value)).booleanValue()) {
                // A packed size of 0 unpacks below to width 0 and height 0.
                size = 0;
            } else {
                // Width goes in the high 32 bits and height in the low 32. Example: width 100 and
                // height 40 pack to (100<<32)|40, which unpacks below to 100 and 40.
                size = (measure.height & 4294967295L) | ((long) measure.width << 32);
            }
        } else {
            size = (measure.height & 4294967295L) | ((long) measure.width << 32);
        }
        int width = (int) (size >> 32);
        // A zero size still passes the real measurement through MeasureFunction.
        return measureScope.layout(width, (int) (size & 4294967295L), MapsKt.emptyMap(), new MeasureFunction(measure, 2));
    }
}
