// Stand-in for compose-ui-graphics' RectangleShape (the default shape) under the decompiled holder RectangleShape.
package unnamed;

public final class RectangleShape {
    private RectangleShape() {
    }

    public static final ShapeSpec DEFAULT = new ShapeSpec() {
    };
}
