// Stand-in for compose-ui's MeasureResult: the measured size, alignment lines and the placement of the children.
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
