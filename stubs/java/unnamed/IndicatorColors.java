// Stand-in for compose-foundation's TextSelectionColors under the decompiled name IndicatorColors (as IndicatorKt's cursor
// handle reads it): the handle colour and the selection background colour (packed Colors).
package unnamed;

public final class IndicatorColors {
    public final long color;
    public final long backgroundColor;

    public IndicatorColors(long color, long backgroundColor) {
        this.color = color;
        this.backgroundColor = backgroundColor;
    }
}
