package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope extends IntrinsicMeasureScope {
    /**
     * The rulers are always null; only the placement block is the caller's.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines, (Function1) null, placementBlock);
    }

    /**
     * Calls to the four-argument default arrive here with rulers as null, so implementations must
     * accept a null rulers block.
     */
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);
}
