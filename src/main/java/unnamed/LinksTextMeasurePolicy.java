package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Always takes the maximum width and height of the constraints and delegates placement to
 * ResultHandler.
 */
public final class LinksTextMeasurePolicy implements MeasurePolicy {
    public final Function0 state;

    public LinksTextMeasurePolicy(Function0 state) {
        this.state = state;
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        return measureScope.layout(BoxedConstraints.getMaxWidth(j), BoxedConstraints.getMaxHeight(j), MapsKt.emptyMap(), new ResultHandler(24, list, this));
    }
}
