// Stand-in for compose-ui-graphics' RectangleShape (the default shape) under the decompiled holder SurfaceShape.
package unnamed;

public final class SurfaceShape {
    private SurfaceShape() {
    }

    public static final ShapeSpec DEFAULT = new ShapeSpec() {
    };
}
