// Stand-in for compose-ui's MeasurePolicy: c is measure(scope, measurables, constraints).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    LayoutResult c(y81 measureScope, List measurables, long constraints);
}
