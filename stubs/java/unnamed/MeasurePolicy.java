// Stand-in for compose-ui's MeasurePolicy.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);
}
