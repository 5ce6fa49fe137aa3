// Stand-in for compose-ui-graphics' Fill draw style.
package unnamed;

public final class FillStyle extends StrokeStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
