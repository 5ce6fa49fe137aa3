/*
 * Adapts a two-argument SwitchLambda to Layout.TextInclusionStrategy: isSegmentInside passes the
 * segment bounds and the area to it and unboxes its Boolean result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {

    public final SwitchLambda checker;

    public TextInclusionAdapter(final SwitchLambda checker) {
        this.checker = checker;
    }

    @Override
    public final boolean isSegmentInside(final RectF segmentBounds, final RectF area) {
        return (Boolean) this.checker.invoke(segmentBounds, area);
    }
}
