/*
 * Text span that applies a fixed letter spacing given in pixels, converting it to the em-based
 * value TextPaint expects during both drawing and measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpanPx extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpanPx(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float size = tp.getTextSize();
        float scaleX = tp.getTextScaleX();
        float targetSize = size * scaleX;

        // A zero effective size would divide by zero, so the paint's spacing is left as is.
        // Example: spacing 4 at size 16 and scale 1 gives 0.25.
        if (targetSize == 0f) return;

        tp.setLetterSpacing(spacing / targetSize);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float size = tp.getTextSize();
        float scaleX = tp.getTextScaleX();
        float targetSize = size * scaleX;

        if (targetSize == 0f) return;

        tp.setLetterSpacing(spacing / targetSize);
    }
}
