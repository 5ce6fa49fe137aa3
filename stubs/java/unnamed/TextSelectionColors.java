// Stand-in for compose-foundation's TextSelectionColors (as IndicatorKt's cursor
// handle reads it): the handle colour and the selection background colour (packed Colors).
package unnamed;

public final class TextSelectionColors {
    public final long color;
    public final long backgroundColor;

    public TextSelectionColors(long color, long backgroundColor) {
        this.color = color;
        this.backgroundColor = backgroundColor;
    }
}
