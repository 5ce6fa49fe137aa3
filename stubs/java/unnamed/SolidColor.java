// Stand-in for compose-ui-graphics' SolidColor brush (packed Color).
package unnamed;

public final class SolidColor extends Brush {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidColor && ((SolidColor) o).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }
}
