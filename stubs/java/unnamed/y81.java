// Stand-in for compose-ui's MeasureScope under the obfuscated name y81: the tree's MeasureScope (ImageLoaderFactory), whose
// layout(width, height, alignmentLines, placementBlock) is r0.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface y81 extends ImageLoaderFactory {
    default LayoutResult r0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return loadImage(width, height, alignmentLines, placementBlock);
    }
}
