// Stand-in for compose-ui's MeasurePolicy: c is measure(scope, measurables, constraints).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult c(MeasureScope measureScope, List measurables, long constraints);
}
