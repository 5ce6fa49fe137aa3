package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Derives height constraints for a given line count from measured sample text.
 */
public final class MinLinesConstrainer {
    public static MinLinesConstrainer cache;
    public float baseline;
    public final Density density;
    public final FontFamilyResolver fontFamily;
    public final LayoutDirection layoutDirection;
    public final FontFamilyResolver resolver$ui_text_release;
    public float spacing;
    public final TextMeasurer textMeasurer;

    public MinLinesConstrainer(Density density, FontFamilyResolver fontFamilyResolver, TextMeasurer textMeasurer, LayoutDirection layoutDirection) {
        this.density = density;
        this.fontFamily = fontFamilyResolver;
        this.textMeasurer = textMeasurer;
        this.layoutDirection = layoutDirection;
        this.resolver$ui_text_release = FlowBuilder.resolve(fontFamilyResolver, density);
        // NaN marks "not yet measured"; metrics are measured lazily on first use and then cached.
        float f = Float.NaN;
        this.spacing = f;
        this.baseline = f;
    }

    public final long computeLineOffset(int i, long j) {
        float f = this.baseline;
        float f2 = this.spacing;
        int round;
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            long constraints = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);
            f = ParagraphMetrics.layoutParagraph(LineMetricsText.ASCENT_SAMPLE, this.resolver$ui_text_release, constraints, this.textMeasurer, this.layoutDirection, 1, 96).getLastBaseline();
            // Spacing is the two-line sample's last baseline minus the one-line baseline, i.e.
            // per-extra-line height.
            f2 = ParagraphMetrics.layoutParagraph(LineMetricsText.DESCENT_SAMPLE, this.resolver$ui_text_release, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity), this.textMeasurer, this.layoutDirection, 2, 96).getLastBaseline() - f;
            this.baseline = f;
            this.spacing = f2;
        }
        int i2 = 0;
        // A single line keeps the incoming min height unchanged.
        if (i != 1) {
            // Example: baseline 20, spacing 18, 3 lines gives round(18*2+20)=56; negatives clamp
            // to 0 and results clamp to max height.
            int round2 = Math.round(f2 * (i - 1) + f);
            if (round2 >= 0) {
                i2 = round2;
            }
            int maxHeight = ConstraintsValue.maxHeight(j);
            if (i2 > maxHeight) {
                round = maxHeight;
            } else {
                round = i2;
            }
        } else {
            round = ConstraintsValue.minHeight(j);
        }
        // Only min height changes; widths and max height are copied from the input.
        return ConstraintsKt.Constraints(ConstraintsValue.minWidth(j), ConstraintsValue.maxWidth(j), round, ConstraintsValue.maxHeight(j));
    }
}
