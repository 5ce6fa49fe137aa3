/*
 * Computes height constraints that leave room for at least minLines lines of text. On first use it
 * lays out one-line and two-line sample paragraphs in the resolved style, which gives a first-line
 * baseline and a per-extra-line height; both are cached, with NaN meaning not yet measured.
 * coerceMinLines keeps the caller's width bounds and maximum height and replaces only the minimum
 * height.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class MinLinesConstrainer {
    public static MinLinesConstrainer cache;
    public float oneLineHeight;
    public final LayoutDirection layoutDirection;
    public final TextStyleValue inputTextStyle;
    public final FontFamilyResolver fontFamilyResolver;
    public final TextStyleValue resolvedStyle;
    public float lineHeight;
    public final Density density;

    public MinLinesConstrainer(LayoutDirection layoutDirection, TextStyleValue inputTextStyle, Density density, FontFamilyResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.inputTextStyle = inputTextStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // The style is resolved once for the layout direction at construction, and every
        // measurement reuses it.
        this.resolvedStyle = FlowBuilder.resolve(inputTextStyle, layoutDirection);
        // NaN marks the heights as unmeasured; because NaN never equals itself, the check uses
        // Float.isNaN.
        float unmeasured = Float.NaN;
        this.lineHeight = unmeasured;
        this.oneLineHeight = unmeasured;
    }

    public final long coerceMinLines(int minLines, long constraints) {
        float oneLineHeight = this.oneLineHeight;
        float lineHeight = this.lineHeight;
        int minHeight;
        if (Float.isNaN(oneLineHeight) || Float.isNaN(lineHeight)) {
            // Unbounded constraints keep width wrapping from affecting the sample baselines.
            long unbounded = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);
            oneLineHeight = ParagraphMetrics.layoutParagraph(LineMetricsText.ASCENT_SAMPLE, this.resolvedStyle, unbounded, this.density, this.fontFamilyResolver, 1, 96).getLastBaseline();
            // The line height is the two-line sample's last baseline minus the one-line baseline, i.e.
            // per-extra-line height.
            lineHeight = ParagraphMetrics.layoutParagraph(LineMetricsText.DESCENT_SAMPLE, this.resolvedStyle, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity), this.density, this.fontFamilyResolver, 2, 96).getLastBaseline() - oneLineHeight;
            this.oneLineHeight = oneLineHeight;
            this.lineHeight = lineHeight;
        }
        int height = 0;
        if (minLines != 1) {
            // Example: one-line height 20, line height 18, 3 lines gives round(18*2+20)=56; negatives clamp
            // to 0 and results clamp to max height.
            int rounded = Math.round(lineHeight * (minLines - 1) + oneLineHeight);
            // A negative result, possible when minLines is below 1, leaves the height at 0.
            if (rounded >= 0) {
                height = rounded;
            }
            int maxHeight = ConstraintsValue.maxHeight(constraints);
            // Clamping to the maximum height keeps the minimum height from exceeding the maximum.
            if (height > maxHeight) {
                minHeight = maxHeight;
            } else {
                minHeight = height;
            }
        } else {
            // When minLines is exactly 1, the caller's minimum height passes through unchanged;
            // every other value, including 0, goes through the formula.
            minHeight = ConstraintsValue.minHeight(constraints);
        }
        return ConstraintsKt.Constraints(ConstraintsValue.minWidth(constraints), ConstraintsValue.maxWidth(constraints), minHeight, ConstraintsValue.maxHeight(constraints));
    }
}
