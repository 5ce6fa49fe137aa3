// Stand-in for compose-ui-graphics' SolidColor brush (packed Color).
package unnamed;

public final class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidBrush && ((SolidBrush) o).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }
}
