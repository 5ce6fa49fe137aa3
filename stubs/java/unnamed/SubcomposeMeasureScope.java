// Stand-in for compose-ui's SubcomposeMeasureScope: subcompose(content, slotId) subcomposes a slot into its measurables,
// layout(width, height, alignment lines, placement); roundToPx (Dp.roundToPx) and toDp (Int.toDp) at its density.
// The subcompose layout that implements it is not in the tree (this build does not measure).
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SubcomposeMeasureScope extends IntrinsicMeasureScope {
    List<Object> subcompose(Function2 content, Object slotId);

    Object layout(int width, int height, Map alignmentLines, Function1 placement);

    default int roundToPx(float dp) {
        return toPx(dp);
    }

    default float toDp(int px) {
        return px / getDensity();
    }
}
