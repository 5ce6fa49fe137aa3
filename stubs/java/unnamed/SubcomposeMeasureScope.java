// Stand-in for compose-ui's SubcomposeMeasureScope: L(content, slotId) subcomposes a slot into its
// measurables, r0 is layout(width, height, alignment lines, placement); Z is Dp.roundToPx and E0 Int.toDp at its density.
// The subcompose layout that implements it is not in the tree (this build does not measure).
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SubcomposeMeasureScope extends DensityScope {
    List<Object> L(Function2 content, Object slotId);

    Object r0(int width, int height, Map alignmentLines, Function1 placement);

    default int Z(float dp) {
        return toPx(dp);
    }

    default float E0(int px) {
        return px / getDensity();
    }
}
