// Stand-in for material3's ButtonColors (colours are not drawn in this build).
package unnamed;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;

    public ButtonColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
