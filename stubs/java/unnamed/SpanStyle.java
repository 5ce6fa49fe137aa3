// Stand-in for compose-ui-text's SpanStyle: the colour, weight, style and decoration a span sets (the other attributes kept as given).
package unnamed;

public final class SpanStyle {
    public static final long UNSPECIFIED = 16L;

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final long background;
    public final TextDecoration textDecoration;

    /** The compiled constructor with defaults: a set bit in mask takes the default of that parameter. */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, Object fontSynthesis, Object fontFamily,
            String featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform, Object localeList,
            long background, TextDecoration textDecoration, Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? UNSPECIFIED : color;
        // The default fontSize is 0L here, unlike SpanStyle, whose default is
        // TextUnit.Unspecified.
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontStyle = (mask & 8) != 0 ? null : fontStyle;
        this.background = (mask & 0x800) != 0 ? UNSPECIFIED : background;
        this.textDecoration = (mask & 0x1000) != 0 ? null : textDecoration;
    }
}
