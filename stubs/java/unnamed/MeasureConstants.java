// Stand-in for compose-ui's DefaultConstraints of a Placeable: Constraints() (0..Infinity both ways).
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public final class MeasureConstants {
    private MeasureConstants() {
    }

    public static final long UNSPECIFIED = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);
}
