/*
 * Thin static wrappers over Android text and input APIs, each doing one direct call or cast with
 * no checks of its own. asSegmentFinder throws ClassCastException for any object that is not a
 * SegmentFinder.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextSegmentCompat
{
    public static GraphemeClusterSegmentFinder createSegmentFinder(final CharSequence charSequence, final TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder asSegmentFinder(final Object finder) {
        // A null argument passes through the cast unchanged.
        return (SegmentFinder)finder;
    }

    public static void invokeNoop() {
    }

    public static void addVisibleLineBounds(final CursorAnchorInfo.Builder builder, final float left, final float top, final float right, final float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
