// Stand-in for compose-ui's MeasureScope: the tree's MeasureScope (ImageLoaderFactory), whose
// layout(width, height, alignmentLines, placementBlock) is r0.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope extends ImageLoaderFactory {
    default LayoutResult r0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return loadImage(width, height, alignmentLines, placementBlock);
    }
}
