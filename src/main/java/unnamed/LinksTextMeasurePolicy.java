/*
 * Measure policy that always takes the largest width and height the constraints allow and reports
 * no alignment lines. Placing the children is left to a result handler built from the measurables
 * and this policy.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class LinksTextMeasurePolicy implements MeasurePolicy {
    public final Function0 state;

    public LinksTextMeasurePolicy(Function0 state) {
        this.state = state;
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return scope.layout(BoxedConstraints.getMaxWidth(constraints), BoxedConstraints.getMaxHeight(constraints), MapsKt.emptyMap(), new ResultHandler(24, measurables, this));
    }
}
