// Stand-in for compose-ui's MeasurePolicy under the obfuscated name w81: c is measure(scope, measurables, constraints).
package unnamed;

import java.util.List;

public interface w81 {
    LayoutResult c(y81 measureScope, List measurables, long constraints);
}
