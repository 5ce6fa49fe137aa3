package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

/**
 * Thin wrappers around platform text APIs, kept separate from call sites.
 */
public abstract class TextSegmentCompat
{
    public static GraphemeClusterSegmentFinder createSegmentFinder(final CharSequence charSequence, final TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder asSegmentFinder(final Object o) {
        return (SegmentFinder)o;
    }

    public static void invokeNoop() {
    }

    public static void addVisibleLineBounds(final CursorAnchorInfo.Builder builder, final float n, final float n2, final float n3, final float n4) {
        builder.addVisibleLineBounds(n, n2, n3, n4);
    }
}
